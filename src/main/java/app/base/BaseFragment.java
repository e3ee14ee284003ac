/*
 * Base fragment that gives subclasses the shared MediaApi and a non-cancelable progress dialog
 * built in onCreate. It also keeps an insertion-ordered map that is emptied whenever the
 * fragment's view is destroyed. The constructor creates that map and registers an intent-sender
 * result contract with an empty callback.
 */
package app.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravelor.app.R;

import app.api.MediaApi;
import checks.Preconditions;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import java.util.LinkedHashMap;

public class BaseFragment extends Fragment {

    public static final int STABLE;

    public LinkedHashMap entries;

    public final MediaApi dependencies = MediaApi.Companion.instance.getApi();

    public ProgressDialog progressDialog;

    static {
        STABLE = 0;
    }


    /**
     * Throws through Preconditions rather than returning null when read before onCreate.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog pDialog = this.progressDialog;
        if (pDialog != null) {
            return pDialog;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Final, so subclasses cannot replace this setup; requireContext succeeds here because
     * onCreate runs after the fragment is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressDialog = new ProgressDialog(this.requireContext());
        this.getProgressDialog().setMessage(this.getString(R.string.processing));
        this.getProgressDialog().setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearEntries();
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public BaseFragment() {
        super();
        this.entries = new LinkedHashMap<>();
        // Registration happens in the constructor because it is refused once the fragment has been
        // created, as registerForActivityResult's exception message states.
        StartIntentSenderForResult contract = new StartIntentSenderForResult();
        // Registers now if the fragment is already set up, otherwise once it is attached
        registerForActivityResult(contract, result -> { });
    }
}
