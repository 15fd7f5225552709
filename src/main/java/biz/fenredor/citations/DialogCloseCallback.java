/*
 * Handles the buttons of a confirm dialog. The positive button finishes the given activity, and
 * the negative button cancels the dialog and leaves the activity open.
 */
package biz.fenredor.citations;

class DialogCloseCallback extends com.a.a.ButtonCallback {
    final RandomActivity activity;

    DialogCloseCallback(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(com.a.a.MaterialDialog dialog) {
        activity.finish();
    }

    @Override
    public void onNegative(com.a.a.MaterialDialog dialog) {
        dialog.cancel();
    }
}
