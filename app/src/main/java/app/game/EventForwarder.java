/*
 * Hands each event passed to forwardEvent straight on to the controller's context, unchanged,
 * within the same call.
 */
package app.game;

class EventForwarder implements EventHandler {
   final GameController controller;

   EventForwarder(GameController gameController) {
      this.controller = gameController;
   }

   public void forwardEvent(GameEvent event) {
      this.controller.context.handle(event);
   }
}
