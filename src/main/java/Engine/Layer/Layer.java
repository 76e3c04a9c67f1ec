package Engine.Layer;

import Data.Hitbox;
import Data.Image.Image;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Layer {
	//------------------------------Fields---------------------------------------------
	// Offset of an image's shadow, right and down.
	private static final int Shadow_Offset = 3;
	// Images and graphic operations, in the order they were added.
	private final List<Object> Elements = new CopyOnWriteArrayList<>();
	//---------------------------------Methods-----------------------------------------
	public void add(Object element){
		Elements.add(element);
	}
	public void draw(Graphics2D g){
		for(Object element : Elements){
			if(element instanceof Image){
				Image image = (Image)element;
				Hitbox h = image.Hitbox;
				if(!image.disabled){
					BufferedImage shadow = image.getShadow();
					if(shadow != null){
						g.drawImage(shadow, h.getX() + Shadow_Offset, h.getY() + Shadow_Offset, h.getWidth(), h.getHeigth(), null);
					}
					g.drawImage(image.getImage(), h.getX(), h.getY(), h.getWidth(), h.getHeigth(), null);
				}
			}else if(((GraphicOperation)element).getType() == GraphicOperation.Type_Text){
				GraphicOperation op = (GraphicOperation)element;
				// Text, font and color; the hitbox's location is the baseline's start.
				g.setFont((Font)op.Modifikation[1]);
				g.setColor((Color)op.Modifikation[2]);
				g.drawString((String)op.Modifikation[0], op.Hitbox.getX(), op.Hitbox.getY());
			}
		}
	}
}
