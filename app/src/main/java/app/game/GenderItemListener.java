/*
 * Keeps a CharacterEditor's avatar gender in step with its gender dropdown and refreshes the
 * editor.
 */
package app.game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GenderItemListener implements ItemListener {

    GenderItemListener(CharacterEditor editor) {
        this.editor = editor;
    }

    public void itemStateChanged (ItemEvent e) {
        // Only SELECTED events act, so the paired deselect event of a change causes no second
        // refresh.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            editor.avatarPanel.setGender(editor.genderDropdown.getSelectedIndex());
            editor.refresh();
        }
    }
    final CharacterEditor editor;
}
