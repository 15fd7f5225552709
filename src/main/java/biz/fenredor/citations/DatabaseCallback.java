/*
 * Called once the shared database handle is open, either directly by openDatabase or after the
 * first-run copy.
 */
package biz.fenredor.citations;

public interface DatabaseCallback {

    void onReady();
}
