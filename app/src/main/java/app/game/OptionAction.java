package app.game;

import com.fentador.desktop.view.look.Option;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The answer to the map editor's close prompt: OPTION_1 saves the map and closes the editor,
 * OPTION_2 closes it without saving.
 */
class OptionAction {

	/** The editor to close. */
	final MapEditor editor;
	/** The chosen option. */
	final Option option;

	/**
	 * @param listener the listener that received the option
	 * @param editor the editor to close
	 * @param option the chosen option
	 */
	OptionAction(OptionSelectListener listener, MapEditor editor, Option option) {
		this.editor = editor;
		this.option = option;
	}

	/**
	 * Saves when asked to, then closes the editor. A save that is cancelled or fails keeps it open.
	 */
	void execute() {
		if (option == Option.OPTION_1) {
			if (editor.file == null) {
				JFileChooser chooser = new JFileChooser();
				if (chooser.showSaveDialog(editor) != JFileChooser.APPROVE_OPTION) {
					return;
				}
				editor.file = chooser.getSelectedFile();
			}
			try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(editor.file))) {
				out.writeObject(editor.getMapModel());
			} catch (IOException e) {
				JOptionPane.showMessageDialog(editor,
						Messages.get("text.MapNotSaved[i18n]: The map could not be saved: {0}", e.getMessage()));
				return;
			}
		}
		editor.dispose();
	}
}
