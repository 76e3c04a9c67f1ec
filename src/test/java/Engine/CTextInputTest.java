/*
 * Drives CTextInput fields through the shared engine window by dispatching synthetic key and mouse
 * events straight onto its drawing surface, then checks the field's text, its input and the
 * painted caret pixels. Each test first calls EngineTest.surface, so the engine exists before a
 * field is built.
 */
package Engine;

import static org.junit.Assert.*;

import Data.Components.CTextInput;
import Data.Location;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class CTextInputTest {
	// Every field listens to the whole surface, so each test places its own field apart.
	static void press(int keyCode, char keyChar, int modifiers){
		Component surface = EngineTest.surface();
		surface.dispatchEvent(new KeyEvent(surface, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, keyCode, keyChar));
	}
	static void click(int x, int y){
		Component surface = EngineTest.surface();
		surface.dispatchEvent(new MouseEvent(surface, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void typingEditsAtTheCaret(){
		EngineTest.surface();
		CTextInput field = new CTextInput(new Dimension(200, 22), new Location(10, 150), "Name", 5);
		assertEquals("Name", field.getText());
		press(KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED, KeyEvent.SHIFT_DOWN_MASK);
		press(KeyEvent.VK_H, 'H', KeyEvent.SHIFT_DOWN_MASK);
		press(KeyEvent.VK_E, 'e', 0);
		press(KeyEvent.VK_Y, 'y', 0);
		press(KeyEvent.VK_ENTER, '\n', 0);
		assertEquals("Hey", field.getInput());
		// Four left presses from the end of the three-character input go past the start; the
		// expected result shows that the caret stops at 0, so delete removes H, three right
		// presses stop at the end, backspace removes y, and the shifted 1 adds its character,
		// leaving e!.
		for(int i = 0; i < 4; i++){
			press(KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED, 0);
		}
		press(KeyEvent.VK_DELETE, (char)127, 0);
		for(int i = 0; i < 3; i++){
			press(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED, 0);
		}
		press(KeyEvent.VK_BACK_SPACE, '\b', 0);
		press(KeyEvent.VK_1, '!', KeyEvent.SHIFT_DOWN_MASK);
		assertEquals("e!", field.getInput());
		assertEquals("e!", field.getText());
	}

	@Test
	public void clickStartsAndStopsTheCaret() throws InterruptedException{
		EngineTest.surface();
		CTextInput field = new CTextInput(new Dimension(100, 22), new Location(250, 10), "", 5);
		// The caret is drawn from x+5, y+3, 15 high.
		click(5, 295);
		// The click at (5, 295) lands outside the box, so this key is ignored and no black caret
		// pixel shows for 1.2 seconds; a click inside then makes the caret turn black and clear
		// again, which is its blink.
		press(KeyEvent.VK_X, 'x', 0);
		assertEquals("", field.getInput());
		assertFalse(EngineTest.waitFor(1200, 256, 20, c -> c == 0));
		click(260, 20);
		assertTrue(EngineTest.waitFor(3000, 256, 20, c -> c == 0));
		assertTrue(EngineTest.waitFor(3000, 256, 20, c -> c != 0));
		press(KeyEvent.VK_X, 'x', 0);
		assertEquals("x", field.getInput());
		press(KeyEvent.VK_BACK_SPACE, '\b', 0);
		// A moved field keeps its caret inside the box.
		field.setLocation(new Location(250, 40));
		assertTrue(EngineTest.waitFor(3000, 256, 50, c -> c == 0));
		// A disposed field takes no keys, and its caret stops blinking.
		field.dispose();
		Thread.sleep(50);
		int caret = EngineTest.pixel(256, 50);
		// The caret pixel read after dispose must stay unchanged for 1.2 seconds.
		assertFalse(EngineTest.waitFor(1200, 256, 50, c -> c != caret));
		press(KeyEvent.VK_X, 'x', 0);
		assertEquals("", field.getInput());
	}

	@Test
	public void setTextCutsWideTextAndKeepsItForNull(){
		EngineTest.surface();
		CTextInput field = new CTextInput(new Dimension(60, 22), new Location(10, 250), "", 5);
		field.setText("abc");
		// A null text leaves the previous text in place.
		field.setText(null);
		assertEquals("abc", field.getText());
		String text = "a text much wider than sixty pixels";
		field.setText(text);
		String shown = field.getText();
		assertTrue(shown, shown.endsWith("...") && text.startsWith(shown.substring(0, shown.length() - 3)));
		assertTrue(shown.length() < 15);
	}
}
