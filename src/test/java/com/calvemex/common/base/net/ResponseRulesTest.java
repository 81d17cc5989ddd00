/*
 * Robolectric tests of the rules the shared response observer applies, plus the phone and password
 * checks. Each test feeds answers into one observer that records, in order, every onSuccess and
 * onFailure call in the calls list; onFailure also runs the base handling, which is what shows the
 * toasts. Toasts are read only after the main looper has run. The static error catcher is reset
 * after each test so one test's catcher cannot change another's result.
 */
package com.calvemex.common.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvemex.common.base.net.response.BaseResponse;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;

/** The rules every job's answers pass through: the SUCCESS code, failures, the error catcher. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list and
     * indexes it from 0.
     */
    private final List<String> calls = new ArrayList<>();

    private final BaseFlowableResponseObserver<String> observer = new BaseFlowableResponseObserver<String>() {
        @Override
        public void onSuccess(String data) {
            calls.add("success " + data);
        }

        @Override
        public void onFailure(String code, String message) {
            calls.add("failure " + code + " " + message);
            // Calling the base class keeps its failure handling, whose toasts the tests check.
            super.onFailure(code, message);
        }
    };

    private static BaseResponse<String> answer(String json) {
        // The TypeToken keeps the generic type so data parses as a String; fields missing from the
        // JSON stay null.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() { }.getType());
    }

    private static String toast() {
        // Toasts are posted to the main looper, so it must run before the latest one can be read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @After
    public void tearDown() {
        NetWorkUtils.setErrorCatcher(null);
    }

    @Test
    public void onlySuccessCodeReachesOnSuccessAndOthersAreToasted() {
        observer.onNext(answer("{\"errorCode\":\"SUCCESS\",\"data\":\"ok\"}"));
        assertEquals("success ok", calls.get(0));
        assertNull(toast());

        // The code is matched by case: lowercase "success" goes to onFailure, and its errorMsg is
        // toasted.
        observer.onNext(answer("{\"errorCode\":\"success\",\"errorMsg\":\"密码错误\"}"));
        assertEquals("failure success 密码错误", calls.get(1));
        assertEquals("密码错误", toast());

        // An empty errorMsg is replaced by the generic server message in the toast.
        observer.onNext(answer("{\"errorCode\":\"E1\",\"errorMsg\":\"\"}"));
        assertEquals("服务端异常，请稍后再试~", toast());
    }

    @Test
    public void nullAnswerAndHttpFailureReachOnFailure() {
        // A null answer reaches onFailure with code "-1" and the network message.
        observer.onNext(null);
        assertEquals("failure -1 网络异常，请稍后再试", calls.get(0));

        observer.onError(new HttpException(Response.error(502,
                ResponseBody.create(MediaType.parse("text/plain"), "bad gateway"))));
        // The HTTP status becomes the code as text; the message is not fixed, so only the prefix
        // is checked.
        assertTrue(calls.get(1), calls.get(1).startsWith("failure 502 "));
    }

    @Test
    public void codesTheCatcherTakesAreNotToasted() {
        // The catcher claims only "UNAUTHORIZED".
        NetWorkUtils.setErrorCatcher(code -> "UNAUTHORIZED".equals(code));
        observer.onNext(answer("{\"errorCode\":\"UNAUTHORIZED\",\"errorMsg\":\"请重新登录\"}"));
        assertEquals("failure UNAUTHORIZED 请重新登录", calls.get(0));
        // A code the catcher takes still reaches onFailure but shows no toast.
        assertNull(toast());
        assertFalse(NetWorkUtils.catchError("PASSWORD_ERROR"));
    }

    @Test
    public void loginAndInviteFormChecks() {
        // Eleven digits starting with 1 pass; ten digits, or a leading 2, fail.
        assertTrue(StringUtils.isMobileNO("13800000000"));
        assertFalse(StringUtils.isMobileNO("1380000000"));
        assertFalse(StringUtils.isMobileNO("23800000000"));
        // isPassword answers true for a password that breaks the rule, as its callers read it
        assertFalse(StringUtils.isPassword("abc123"));
        // An all-letter password and a three-character one are both answered true.
        assertTrue(StringUtils.isPassword("abcdef"));
        assertTrue(StringUtils.isPassword("ab1"));
    }
}
