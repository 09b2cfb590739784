/*
 * Calls Login.login directly against the backend from BackendTest, with no screen involved. The
 * Reply listener records what the callbacks receive, and each test waits until either field is set
 * before checking the request and the outcome.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.obralio.yhmindcloud.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Call;
import okhttp3.Response;
import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginHttpTest extends BackendTest {

    /**
     * Each field keeps the result of its callback and stays null until that callback runs, which
     * is what the waits below poll for.
     */
    private static class Reply implements HttpListener {
        String success, error;

        @Override
        public void onSuccess(String result, Call call, Response response, int what) {
            success = result;
        }

        @Override
        public void onError(String result, Call call, Response response, int what) {
            error = result;
        }
    }

    @Test
    public void loginSendsPhoneAndPasswordAndGetsSuccess() {
        Reply reply = new Reply();
        new Login().login("13800000001", "secret1", reply, 0);
        // The reply arrives asynchronously, so the test waits for either callback before reading
        // the request.
        waitFor(() -> reply.success != null || reply.error != null);

        BackendStub.Request request = backend.last("/wechat/Login/login");
        assertEquals("13800000001", request.form.get("phone"));
        assertEquals("secret1", request.form.get("password"));
        // A reply whose code is 1 goes to onSuccess with the raw body; the assertion message shows
        // that body.
        assertTrue(reply.success, reply.success.contains("\"code\":1"));
    }

    @Test
    public void replyWithOtherCodeGoesToOnError() {
        // The answer is set before the call so that this login gets code 0.
        backend.answer("/community.example/wechat/Login/login", "{\"code\":0,\"message\":\"密码错误\"}");
        Reply reply = new Reply();
        new Login().login("13800000001", "wrong", reply, 0);
        waitFor(() -> reply.success != null || reply.error != null);

        // A code other than 1 goes to onError, still carrying the server's message.
        assertTrue(reply.error, reply.error.contains("密码错误"));
    }
}
