package app.game;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The shared shape of the map editor's dialogs: labelled fields above OK and Cancel. OK runs the
 * callback, which applies the fields and closes the dialog.
 */
abstract class EditorDialog extends JDialog {

	/** The labelled fields. */
	private final JPanel fields = new JPanel(new GridLayout(0, 2, 8, 4));
	/** The OK button. */
	final JButton ok = new JButton(Messages.get("label.Ok[i18n]: OK"));

	/**
	 * Creates a modal dialog.
	 * @param editor the owner
	 * @param title the title
	 */
	EditorDialog(MapEditor editor, String title) {
		super(editor, title, true);
		JButton cancel = new JButton(Messages.get("label.Cancel[i18n]: Cancel"));
		cancel.addActionListener(event -> dispose());
		JPanel buttons = new JPanel();
		buttons.add(ok);
		buttons.add(cancel);
		fields.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(fields, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/**
	 * Adds a labelled field.
	 * @param label the label text
	 * @param field the field
	 */
	void field(String label, JComponent field) {
		fields.add(new JLabel(label));
		fields.add(field);
	}

	/**
	 * @param callback what OK does
	 */
	public void setCallback(ActionListener callback) {
		ok.addActionListener(callback);
	}

	/** Sizes and centres the dialog on its owner before it is shown. */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			pack();
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(visible);
	}
}
