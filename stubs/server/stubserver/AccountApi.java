/*
 * Part of the stand-in for the app's backend (not rebuilt), for running and testing the app here.
 * Accounts: the SMS code (SMS is a service that is not rebuilt: the code is printed to the console;
 * the answer does not carry it, each request that needs it checks it), password and code login (customers and salesmen alike), register
 * with a salesman's invite code, the password change of "forgot password", and the user's profile.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ThreadLocalRandom;

final class AccountApi {

    /** How long an SMS code stays valid. */
    private static final long CODE_MILLIS = 5 * 60 * 1000L;

    private AccountApi() {
    }

    static void routes(StubServer server) {
        server.on("api/member/sms/send", AccountApi::smsSend);
        server.on("api/member/user/login", AccountApi::login);
        server.on("api/member/user/codeLogin", AccountApi::codeLogin);
        server.on("api/member/user/register", AccountApi::register);
        server.on("api/member/user/changePd", AccountApi::changePd);
        server.on("api/member/user/info", AccountApi::info);
    }

    /** The user as the app reads it (vo.UserVO); never the password. */
    static JSONObject userVO(JSONObject user) {
        return Json.pick(user, "id", "phone", "name", "avator", "level", "sex", "money", "couponNum");
    }

    static JSONObject smsSend(State state, Req req) {
        String phone = req.str("phone");
        String refused = checkPhone(phone);
        if (refused != null) {
            return Json.fail(refused);
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        state.sms.put(phone, new State.Sms(code, System.currentTimeMillis()));
        System.out.println("[stand-in SMS] " + phone + " code " + code);
        return Json.ok("验证码已发送", null);
    }

    static JSONObject login(State state, Req req) {
        String phone = req.str("phone");
        String refused = checkPhone(phone);
        if (refused != null) {
            return Json.fail(refused);
        }
        if (req.str("password").isEmpty()) {
            return Json.fail("密码不能为空");
        }
        JSONObject user = state.find("users", "phone", phone);
        if (user == null) {
            return Json.fail("该手机号未注册");
        }
        if (!req.str("password").equals(user.getString("password"))) {
            return Json.fail("密码错误");
        }
        return Json.ok("登录成功", userVO(user));
    }

    static JSONObject codeLogin(State state, Req req) {
        String phone = req.str("phone");
        String refused = checkPhone(phone);
        if (refused != null) {
            return Json.fail(refused);
        }
        JSONObject user = state.find("users", "phone", phone);
        if (user == null) {
            return Json.fail("该手机号未注册");
        }
        refused = useCode(state, phone, req.str("code"));
        if (refused != null) {
            return Json.fail(refused);
        }
        return Json.ok("登录成功", userVO(user));
    }

    static JSONObject register(State state, Req req) {
        String phone = req.str("phone");
        String refused = checkPhone(phone);
        if (refused != null) {
            return Json.fail(refused);
        }
        if (state.find("users", "phone", phone) != null) {
            return Json.fail("该手机号已注册");
        }
        if (req.str("password").isEmpty()) {
            return Json.fail("密码不能为空");
        }
        JSONObject salesman = state.find("users", "inviteCode", req.str("inviteCode"));
        if (req.str("inviteCode").isEmpty() || salesman == null) {
            return Json.fail("邀请码不存在");
        }
        refused = useCode(state, phone, req.str("code"));
        if (refused != null) {
            return Json.fail(refused);
        }
        JSONObject user = new JSONObject(true);
        user.put("id", state.nextId("users"));
        user.put("phone", phone);
        user.put("password", req.str("password"));
        user.put("name", phone);
        user.put("avator", "");
        user.put("level", 0);
        user.put("sex", "0");
        user.put("money", 0.0);
        user.put("couponNum", 0);
        user.put("salesmanId", salesman.getString("id"));
        boolean anyPhoto = false;
        for (String key : new String[]{"business", "encode", "cardHead", "cardTail"}) {
            user.put(key, req.str(key));
            anyPhoto |= !req.str(key).isEmpty();
        }
        // checked: 0 documents not submitted, 1 waiting for the salesman's audit
        user.put("checked", anyPhoto ? 1 : 0);
        user.put("createAt", Json.now());
        state.list("users").add(user);
        return Json.ok("注册成功", null);
    }

    static JSONObject info(State state, Req req) {
        JSONObject user = state.user(req);
        if (user == null) {
            return Json.fail("用户不存在");
        }
        JSONObject vo = userVO(user);
        vo.put("couponNum", MineApi.usableCoupons(state, user.getString("id")));
        return Json.ok("成功", vo);
    }

    static JSONObject changePd(State state, Req req) {
        String phone = req.str("phone");
        JSONObject user = state.find("users", "phone", phone);
        if (user == null) {
            return Json.fail("该手机号未注册");
        }
        String password = req.str("password");
        if (password.length() < 6) {
            return Json.fail(password.isEmpty() ? "密码不能为空" : "密码不能少于6位");
        }
        String refused = useCode(state, phone, req.str("code"));
        if (refused != null) {
            return Json.fail(refused);
        }
        user.put("password", password);
        return Json.ok("密码修改成功", null);
    }

    private static String checkPhone(String phone) {
        if (phone.isEmpty()) {
            return "手机号不能为空";
        }
        return phone.matches("\\d{11}") ? null : "手机号码格式不正确";
    }

    /** Checks the SMS code sent to this phone and uses it up; returns why it is refused, or null. */
    private static String useCode(State state, String phone, String code) {
        State.Sms sms = state.sms.get(phone);
        if (code.isEmpty()) {
            return "验证码不能为空";
        }
        if (sms == null) {
            return "请先获取验证码";
        }
        if (!sms.code.equals(code)) {
            return "验证码错误";
        }
        if (sms.used || System.currentTimeMillis() - sms.sentAt > CODE_MILLIS) {
            return "验证码已失效，请重新获取";
        }
        sms.used = true;
        return null;
    }
}
