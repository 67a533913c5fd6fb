/*
 * Sorts files by last-modified time, newest first; Long.compare avoids the overflow that
 * subtracting two long times could give.
 */
package com.activity.blender;

import java.io.File;
import java.util.Comparator;

class ImageDateComparator implements Comparator<File>
{
    final Act_Blender blender;
    
    ImageDateComparator(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public int compare(File a, File b) {
		// Newest first.
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
