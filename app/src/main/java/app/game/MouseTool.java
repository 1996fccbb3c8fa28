package app.game;

/**
 * Turns mouse clicks and drags on the map into edits.
 */
interface MouseTool {

	/**
	 * Handles a click.
	 * @param x mouse x-coordinate
	 * @param y mouse y-coordinate
	 * @param provinceIndex province under the mouse, or -1
	 * @param waterIndex water node within reach, or -1
	 */
	void handleClick(int x, int y, int provinceIndex, int waterIndex);

	/**
	 * Handles a drag, with the same parameters as a click.
	 */
	void handleDrag(int x, int y, int provinceIndex, int waterIndex);
}
