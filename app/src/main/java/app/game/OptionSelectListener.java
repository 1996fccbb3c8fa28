package app.game;

import com.fentador.desktop.view.look.Option;
import com.fentador.desktop.view.look.OptionListener;

/**
 * Listener that starts an action in the map editor for a selected option.
 */
class OptionSelectListener implements OptionListener {

    /**
     * The map editor this option select listener applies to.
     */
    final MapEditor editor;

    /**
     * Standard constructor.
     *
     * @param editor
     * The map editor this listener applies to.
     */
    OptionSelectListener(MapEditor editor) {
        // The editor is handed to a new OptionAction on every selection other than OPTION_3. That
        // option creates no action at all.
        this.editor = editor;
    }

    /**
     * Event handler for the option selection that has been done.
     *
     * @param option
     * The selected option
     */
    @Override
    public void onOptionSelected(Option option) {
        // The third option triggers no action.
        if (option != Option.OPTION_3) {
            // Create a new option action (listener) for the option selection and perform it.
            new OptionAction(this, editor, option).execute();
        } // if
    }
}
