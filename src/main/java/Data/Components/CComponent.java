/*
 * Base for UI components that the engine draws as an image plus a text operation on one layer. The
 * constructor only takes an ID and stores size, location and layer. A subclass must call register
 * afterwards to create the image and the text operation and add them to the engine, because the
 * other methods use them. Text, font and color are held in the text operation's Modifikation array
 * at indices 0, 1 and 2.
 */
package Data.Components;

import Data.Image.Image;
import Data.Image.SpriteSheet;
import Data.Location;

import Engine.Engine_2;
import Engine.Layer.GraphicOperation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public abstract class CComponent {
	//---------------------------------fields--------------------------------------
	public static int Default_Font = Font.PLAIN;
	public static int Default_Font_Size = 15;
	public static Color Default_Color = Color.BLACK;
	protected Dimension Size;
	protected Location Location;
	protected int ID;
	protected int layer;
	protected Image I;
	protected GraphicOperation T;
	//---------------------------------initialization------------------------------
	public CComponent(Dimension size, Location location,int layer) {
		this.ID = ComponetManager.register(this);
		this.layer = layer;
		this.Size = size;
		this.Location = location;
	}
	protected void register(){
		this.I = new Image(Location,Size,"Component#"+ID,new SpriteSheet(Image.createEmptyImage(Size.width, Size.height)),null);
		// The text starts empty, in the default font and color, at the component's own location.
		this.T = new GraphicOperation(GraphicOperation.Type_Text,Location,Size,"",new Font(Font.DIALOG,Default_Font,Default_Font_Size),Default_Color);
		Engine_2.getEngine(this,this.getClass()).addImage(I,layer);
		Engine_2.getEngine(this,this.getClass()).addGraphicOperation(T,layer);
	}
	//-----------------------------------methods-----------------------------------
	private boolean viewed = false;
	public CComponent view(){
		if(viewed){
			I.disabled = true;
		}else {
			I.disabled = false;
		}
		return this;
	}
	public void setBackgroundColor(Color color){
		// Paints straight into the component's image buffer, so the color stays there until
		// something else is drawn over it.
		Graphics2D g = I.getImage().createGraphics();
		g.setPaint(color);
		g.fillRect(0, 0,I.Hitbox.getWidth(), I.Hitbox.getHeigth());
		g.dispose();
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public void setBackgroundImage(BufferedImage BI){
		Graphics2D g = I.getImage().createGraphics();
		g.drawImage(BI,0,0,null);
		g.dispose();
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public void tick(){
		
	}
	//---------------------------------------Setter and Getter-------------------------
	public Image getImage(){
		return this.I;
	}
	public void setFont(Font font){
		// A null font keeps the current one, but an update is still requested.
		if(font != null){
			this.T.Modifikation[1] = font;
		}
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public Font getFont(){
		return (Font)this.T.Modifikation[1];
	}
	public void setColor(Color color){
		if(color != null){
			this.T.Modifikation[2] = color;
		}
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public Color getColor(){
		return (Color)this.T.Modifikation[2];
	}
	public void setText(String text){
		// Measures ever longer prefixes. When the prefix of length i is wider than the hitbox, the
		// text becomes its first i-3 characters plus three dots, so its length stays i, and the
		// loop goes on with the new text. For example, an overflow at 10 characters keeps 7 and
		// adds the dots.
		for(int i = 0; text != null && i <= text.length();i++){
			if(((Font)T.Modifikation[1]).getStringBounds(text.substring(0, i), new FontRenderContext(new AffineTransform(),false,true)).getWidth() > I.Hitbox.getWidth()){
					if(i>=3){
						text = text.substring(0, i-3)+"...";
					}else{
						text = "...";
					}
			}
		}
		if(text != null){
			this.T.Modifikation[0] = text;
		}
		Engine_2.getEngine(this,this.getClass()).update();
	}
	public void setLocation(Location location){
		// Image and text get the same location; a subclass that offsets its text must apply that
		// offset again after this call.
		Location oldLocation = I.Hitbox.getLocation().clone();
		I.Hitbox.setLocation(location);
		T.Hitbox.setLocation(location);
		Engine_2.getEngine(this,this.getClass()).updateImage(layer,I,oldLocation);
	}
	public Location getLocation(){
		return I.Hitbox.getLocation();
	}
	public String getText(){
		return (String)this.T.Modifikation[0];
	}
	//----------------->Dispose
	public void dispose(){
		ComponetManager.remove(this);
	}
}
