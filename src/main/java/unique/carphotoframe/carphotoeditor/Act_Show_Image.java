package unique.carphotoframe.carphotoeditor;

public class Act_Show_Image {
	// The base address with exactly one "/" at its end.
	public static String resolveUrl(String base) {
		return base.replaceAll("/+$", "") + "/";
	}
}
