package app.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.m_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;

import com.bravelor.app.R;

import app.api.MediaApi;
import checks.Preconditions;
import app.contracts.IntentSenderContract;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base for the app's fragments: a non-cancelable progress dialog and an intent-sender result
 * launcher registered at construction.
 */
public class BaseFragment extends m_2 {

    public static final int STABLE;

    public LinkedHashMap entries;

    public final MediaApi dependencies = MediaApi.Companion.instance.getApi();

    public ProgressDialog progressDialog;

    static {
        STABLE = 0;
    }


    public final ProgressDialog getProgressDialog() {
        ProgressDialog pDialog = this.progressDialog;
        if (pDialog != null) {
            return pDialog;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        this.progressDialog = new ProgressDialog(this.m());
        this.getProgressDialog().setMessage(this.y(R.string.processing));
        this.getProgressDialog().setCancelable(false);
    }

    @Override
    public void G() {
        this.X = true;
        this.clearEntries();
    }

    public void clearEntries() {
        this.entries.clear();
    }

    public BaseFragment() {
        super();
        this.entries = new LinkedHashMap<>();
        // Registration happens in the constructor because it is refused once the fragment has been
        // created, as the exception message below states.
        IntentSenderContract contract = new IntentSenderContract();
        n_2 registryProvider = new n_2(this);
        if (v > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        o_2 registration = new o_2(this, registryProvider, reference, contract);
        // Registers now if the fragment is already set up, otherwise once it is attached
        if (v >= 0) {
            registration.a();
        } else {
            m0.add(registration);
        }
    }
}
