/*
 * Filename filter that accepts only names ending in .png in any letter case, so Photo.PNG passes
 * and photo.jpg does not.
 */
package com.activity.blender;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter
{
    final Act_Blender blender;
    
    ImageFileFilter(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
