package com.calvemex.library.utils.permission;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;

/**
 * Runtime permissions: a check, and a request whose answer comes back through a callback. The
 * request goes through a fragment without a view added to the activity, which receives the
 * system's answer.
 */
public class RxPermissionUtils {

    private static final String FRAGMENT_TAG = "RxPermissionUtils";
    private static final int REQUEST_CODE = 42;

    private static volatile RxPermissionUtils sInstance;

    private Application mApplication;

    /**
     * The answer to a request. accept is called when every permission was granted, refused
     * otherwise.
     */
    public abstract static class PermissionCallBack {

        public abstract void accept() throws SecurityException;

        public void refused() {
        }
    }

    public static RxPermissionUtils getInstance() {
        if (sInstance == null) {
            synchronized (RxPermissionUtils.class) {
                if (sInstance == null) {
                    sInstance = new RxPermissionUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Called once at start; the application is the context the answers are checked against.
     */
    public void init(Application application) {
        mApplication = application;
    }

    public boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not granted yet; when all are granted already, accept is called
     * at once.
     */
    public void apply(FragmentActivity activity, PermissionCallBack callBack, String... permissions) {
        request(activity, callBack, null, permissions);
    }

    /**
     * As apply, and a refusal also shows the message, when it is not empty.
     */
    public void applyBollAuth(FragmentActivity activity, PermissionCallBack callBack, String message, String... permissions) {
        request(activity, callBack, message, permissions);
    }

    private void request(FragmentActivity activity, PermissionCallBack callBack, String message, String[] permissions) {
        if (allGranted(activity, permissions)) {
            callBack.accept();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.request(permissions, granted -> {
            if (granted) {
                callBack.accept();
            } else {
                if (StringUtils.isNotEmpty(message)) {
                    ToastUtils.show(message);
                }
                callBack.refused();
            }
        });
    }

    private boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private interface Answer {
        void onAnswer(boolean granted);
    }

    /**
     * Holds the pending request and receives the system's answer.
     */
    public static class RequestFragment extends Fragment {

        private Answer mAnswer;
        private String[] mPermissions;

        void request(String[] permissions, Answer answer) {
            mPermissions = permissions;
            mAnswer = answer;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mAnswer == null) {
                return;
            }
            Answer answer = mAnswer;
            mAnswer = null;
            // A cancelled request comes back with empty results, so the grants are read again.
            answer.onAnswer(getInstance().allGranted(getInstance().context(this), mPermissions));
        }
    }

    private Context context(Fragment fragment) {
        return mApplication != null ? mApplication : fragment.requireContext();
    }
}
