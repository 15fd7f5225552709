package biz.fenredor.citations;

/**
 * One callback closes the whole activity, the other only cancels the dialog and leaves the
 * activity running.
 */
class DialogCloseCallback extends com.a.a.h {
    final RandomActivity activity;

    DialogCloseCallback(RandomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.c dialog) {
        // Ends the activity, not just the dialog.
        activity.finish();
    }

    @Override
    public void b(com.a.a.c dialog) {
        dialog.cancel();
    }
}
