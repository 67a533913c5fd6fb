package unique.carphotoframe.carphotoeditor;

/**
 * Told by the eraser view after each change, undo and redo; may be called off the UI thread.
 */
class UndoRedoListener {
	final Act_Eraser eraser;

	UndoRedoListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	/**
	 * Goes through updateImageAsync because EraserView may call this from a worker thread.
	 */
	void onChange(boolean canUndo, boolean canRedo) {
		eraser.updateImageAsync(eraser.undoButton, android.R.drawable.ic_media_rew, canUndo);
		eraser.updateImageAsync(eraser.redoButton, android.R.drawable.ic_media_ff, canRedo);
	}
}
