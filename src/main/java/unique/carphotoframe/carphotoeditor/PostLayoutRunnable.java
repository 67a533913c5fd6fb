package unique.carphotoframe.carphotoeditor;

/**
 * Loads the picked image once the canvas has been laid out and has its size.
 */
class PostLayoutRunnable implements Runnable {
	final Act_Eraser eraser;

	PostLayoutRunnable(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void run() {
		// Passing null leaves the choice of picture to loadImage.
		eraser.loadImage(null);
	}
}
