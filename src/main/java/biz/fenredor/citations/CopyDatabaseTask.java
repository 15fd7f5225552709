package biz.fenredor.citations;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled db.sqlite asset to dbFile off the main thread, then, if the copy worked, opens
 * the database and fires the callback on the main thread.
 */
class CopyDatabaseTask extends AsyncTask<Void, Void, Void> {
    final BaseActivity activity;

    CopyDatabaseTask(BaseActivity activity) {
        this.activity = activity;
    }

    protected Void doInBackground(Void... list) {
        try {
            OutputStream output = new FileOutputStream(BaseActivity.dbFile);
            InputStream input = activity.getAssets().open("db.sqlite");
            byte[] buf = new byte[1024];
            int len;

            // Copies 1 KB at a time until read returns -1 at the end of the asset.
            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            input.close();
            output.close();

        } catch (Exception e) {
            // A failed copy leaves no file, so nothing opens it and the next start copies again.
            BaseActivity.dbFile.delete();
        }

        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.progressDialog.cancel();
        if (!BaseActivity.dbFile.exists()) {
            Toast.makeText(activity, R.string.copy_failed, Toast.LENGTH_LONG).show();
            return;
        }
        BaseActivity.database = SQLiteDatabase.openDatabase(BaseActivity.dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
        if (activity.callback != null)
            activity.callback.onReady();
    }
}
