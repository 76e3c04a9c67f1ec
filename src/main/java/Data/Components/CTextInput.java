/*
 * Single-line text field: key events edit the typed text at a caret position, and an Animation
 * draws a blinking caret. A mouse click inside the box turns editing on and starts the blink; a
 * click outside turns it off and hides the caret. Each edit rewrites input, moves the caret
 * through positionUpdate and redraws through setText, which may shorten the text that is shown but
 * never input itself.
 */
package Data.Components;

import Data.Animation.Animation;
import Data.Animation.AnimationManager;
import Data.Image.Image;
import Data.Location;
import Data.Resource;

import Engine.Engine_2;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

public class CTextInput extends CComponent{
	private boolean active = true;
	private String input = "";
	/**
	 * Caret index into input, from 0 to input.length().
	 */
	private int position = 0;
	private Animation anim;
	private KeyListener keyListener;
	private MouseListener mouseListener;
	public CTextInput(Dimension size, Location location,String text, int layer) {
		super(size, location, layer);
		super.register();
		// The caret has two frames, the text mark and a 1x1 empty image, switching every 500 ms so
		// that it blinks. It sits 5 px right of the box and 3 px below its top.
		this.anim = new Animation(new Dimension(3,super.Default_Font_Size),new Location(location.getX()+5,location.getY()+3),500,layer,false,Resource.TEXTMARK.getImage(),Image.createEmptyImage(1, 1));
		this.T.Hitbox.setLocation(T.Hitbox.getX()+5, T.Hitbox.getY() + super.Default_Font_Size);
		// The given text is only shown; input stays empty, so the first key replaces it.
		setText(text);
		Engine_2.getInputManager().addKeyLister(keyListener = new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if(active) {
					if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
						// Removes the character before the caret: with input abc and position 2,
						// input becomes ac and position becomes 1.
						if(position-1 >=0){
							input = input.substring(0,position-1) + input.substring(position, input.length());
							positionUpdate(-1);
							setText(input);
						}
					}else if(e.getKeyCode()==KeyEvent.VK_DELETE){
						// Removes the character after the caret; the position does not change.
						if(position+1 <= input.length()){
							input = input.substring(0,position) + input.substring(position+1, input.length());
							setText(input);
						}
					}else if(e.getKeyCode() == KeyEvent.VK_LEFT){
						if(position-1 >=0){
							positionUpdate(-1);
						}
					}else if(e.getKeyCode() == KeyEvent.VK_RIGHT){
						if(position+1 <= input.length()){
							positionUpdate(1);
						}
					}else if(e.getKeyChar() != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(e.getKeyChar())){
						if(input.length()>=1){
							input = input.substring(0,position)+e.getKeyChar()+input.substring(position,input.length());
						}else{
							input +=e.getKeyChar();
						}
						positionUpdate(1);
						setText(input);
					}
				}
			}
		});
		Engine_2.getInputManager().addMouseListener(mouseListener = new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(I.Hitbox.contains(e.getPoint())){
					active = true;
					anim.start();
				}else{
					if(active){
						active = false;
						anim.stop();
						// stop shows frame 0, so frame 1, the empty image, is chosen next to hide
						// the caret.
						anim.setImage(1);
					}
				}
			}
		});
	}
	private void positionUpdate(int delta) {
		position += delta;
		int drawPosition = getDrawPosition();
		// The caret's x is the box's x plus 5 plus the rendered width of the first drawPosition
		// characters of input.
		anim.setLocation(I.Hitbox.getX()+5+(int)((Font)this.T.Modifikation[1]).getStringBounds(input.substring(0,drawPosition),new FontRenderContext(new AffineTransform(),false,true)).getWidth(),I.Hitbox.getY()+3);
	}
	private int getDrawPosition() {
		for(int i = 0; i <= input.length() && i<= position;i++){
			// Once the prefix of length i is wider than the box, the caret goes to i-3, the point
			// where setText cuts the text for its dots.
			if(((Font)T.Modifikation[1]).getStringBounds(input.substring(0, i), new FontRenderContext(new AffineTransform(),false,true)).getWidth() > I.Hitbox.getWidth()){
				return i-3;
			}
		}
		return position;
	}
	
	public String getInput(){
		return this.input;
	}
	@Override
	public void setLocation(Location loc) {
		super.setLocation(loc);
		// The text and the caret keep their offsets inside the box.
		this.T.Hitbox.setLocation(loc.getX()+5, loc.getY() + super.Default_Font_Size);
		positionUpdate(0);
	}
	@Override
	public void dispose(){
		super.dispose();
		Engine_2.getInputManager().removeKeyListener(keyListener);
		Engine_2.getInputManager().removeMouseListener(mouseListener);
		AnimationManager.remove(anim);
	}
}
