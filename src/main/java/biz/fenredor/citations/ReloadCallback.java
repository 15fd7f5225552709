/*
 * Waits for the database to report that it is ready, then has the activity load its data.
 */
package biz.fenredor.citations;

class ReloadCallback implements DatabaseCallback {
    final RandomActivity activity;

    ReloadCallback(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        activity.loadData();
    }
}
