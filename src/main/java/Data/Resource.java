/*
 * Enum of bundled images: each image is read once through Image.readImage from its path when the
 * enum class is initialised, and printed to standard output. getImage returns that same loaded
 * image.
 */
package Data;

import Data.Image.Image;

import java.awt.image.BufferedImage;

public enum Resource {
	TEXTMARK("/Engine/CComponent/Textmark.png"),
	MOUSE("/Engine/Mouse/Mouse.png");
	//-----------------------------Fields------------------------------------------------
	private String source = "";
	private BufferedImage bi;
	//-----------------------------Initialization----------------------------------------
	Resource(String source){
		this.source = source;
		this.bi = Image.readImage(this.source,true);
		System.out.println(bi);
	}
	//-----------------------------Methods-----------------------------------------------
	public BufferedImage getImage(){
		return bi;
	}
}
