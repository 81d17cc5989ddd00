/*
 * Stand-in for the app's backend server: the small data set it starts with.
 */
package com.valraren.gmc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.valraren.gmc.server.ServerState.find;
import static com.valraren.gmc.server.ServerState.ints;
import static com.valraren.gmc.server.ServerState.num;
import static com.valraren.gmc.server.ServerState.obj;
import static com.valraren.gmc.server.ServerState.str;

/**
 * The rep who logs in is 13800000000 / 123456 (张明, token S20190001). 13900000000 / 123456 has
 * an incomplete profile (getSalerInfo answers null). Ids: enterprises 101-102, terminals 201-206,
 * goods 301-305, tasks 401-404, user tasks 501-504, orders 601-608, commissions 701-706,
 * cash-outs 801-802, messages 901-922, variety records 1101-1102.
 */
public final class Seed {

    public static final long DAY = 24L * 3600 * 1000;

    private Seed() {
    }

    public static void fill(ServerState s) {
        long now = System.currentTimeMillis();

        JsonArray joined = new JsonArray();
        joined.add(obj("eid", 101, "enterpriseName", "康健医药有限公司"));
        joined.add(obj("eid", 102, "enterpriseName", "华南医药集团有限公司"));
        user(s, "13800000000", "123456", "S20190001", "U1001", "张明", "440106199001011234",
                "440000", "广东省", "440100", "广州市", "U1003", joined);
        user(s, "13900000000", "123456", "S20190002", "U1002", null, null,
                null, null, null, null, null, new JsonArray());
        JsonArray one = new JsonArray();
        one.add(obj("eid", 101, "enterpriseName", "康健医药有限公司"));
        user(s, "13700000000", "123456", "S20190003", "U1003", "李强", "440104198505052345",
                "440000", "广东省", "440100", "广州市", null, one);
        user(s, "13600000000", "123456", "S20190004", "U1004", "王芳", "440303199203033456",
                "440000", "广东省", "440300", "深圳市", "U1001", one.deepCopy());
        user(s, "13500000000", "123456", "S20190005", "U1005", "赵磊", "110105198807074567",
                "110000", "北京市", "110100", "北京市", "U1001", one.deepCopy());
        s.user("13800000000").add("saleRegions", ints(440106));
        s.user("13800000000").addProperty("createTime", now - 200 * DAY);
        s.user("13600000000").addProperty("createTime", now - 90 * DAY);
        s.user("13500000000").addProperty("createTime", now - 30 * DAY);

        s.enterprises.add(obj("eid", 101, "enterpriseName", "康健医药有限公司", "saleAreas", ints(440106, 440104)));
        s.enterprises.add(obj("eid", 102, "enterpriseName", "华南医药集团有限公司", "saleAreas", ints(440303)));

        member(s, 101, "U1003", "销售经理", 2, null, "KJ001");
        member(s, 101, "U1001", "销售代表", 1, "U1003", "KJ002");
        member(s, 101, "U1004", "销售代表", 1, "U1001", "KJ003");
        member(s, 101, "U1005", "销售代表", 1, "U1001", "KJ004");
        member(s, 102, "U1001", "销售代表", 1, null, "HN001");

        terminal(s, 201, "仁心大药房", "陈丽", "13811110001", "广东省", "广州市", "天河区", "体育西路101号", 1, 1, "U1001", 101);
        terminal(s, 202, "百姓健康药店", "刘洋", "13811110002", "广东省", "深圳市", "福田区", "深南大道2008号", 1, 1, "U1001", 101);
        terminal(s, 203, "安康诊所", "黄伟", "13811110003", "广东省", "广州市", "越秀区", "中山五路33号", 2, 0, "U1001", 102);
        terminal(s, 204, "同济药房", "周敏", "13811110004", "北京市", "北京市", "朝阳区", "建国路88号", 1, 1, "U1005", 101);
        terminal(s, 205, "福寿堂药店", "吴静", "13811110005", "广东省", "广州市", "海珠区", "江南大道中56号", 1, 1, null, 0);
        terminal(s, 206, "益民大药房", "郑涛", "13811110006", "广东省", "广州市", "荔湾区", "康王中路120号", 1, 1, null, 0);

        goods(s, 301, "阿莫西林胶囊", "广州白云山制药股份有限公司", "0.25g*24粒", 12.5, 500, 10, true, 101);
        goods(s, 302, "布洛芬缓释胶囊", "中美天津史克制药有限公司", "0.3g*20粒", 18.0, 300, 10, false, 101);
        goods(s, 303, "复方甘草片", "北京双鹤药业股份有限公司", "100片", 6.8, 800, 20, true, 101);
        goods(s, 304, "板蓝根颗粒", "广州白云山和记黄埔中药有限公司", "10g*20袋", 15.0, 200, 10, true, 102);
        goods(s, 305, "维生素C片", "华中药业股份有限公司", "0.1g*100片", 4.5, 1000, 50, true, 102);

        task(s, 401, "阿莫西林春季推广", 101, 1, now - 30 * DAY, now + 60 * DAY, false, false, 3,
                "每销售1盒可得1.50元佣金", new double[][]{{301, 1.5, 100}, {303, 0.5, 200}});
        task(s, 402, "布洛芬终端覆盖", 101, 1, now - 20 * DAY, 0, true, true, -1,
                "全覆盖任务，无需选择终端", new double[][]{{302, 2.0, 50}});
        task(s, 403, "板蓝根随机任务", 0, 2, now - 10 * DAY, now + 30 * DAY, false, false, 5,
                "随机任务，指定终端销售可得佣金", new double[][]{{304, 1.2, 80}, {305, 0.3, 300}});
        task(s, 404, "冬季感冒药推广", 101, 1, now - 120 * DAY, now - 30 * DAY, false, false, 3,
                "已结束的任务", new double[][]{{302, 1.0, 100}});

        userTask(s, 501, 401, "U1001", 0, now - 25 * DAY, 201, 202);
        userTask(s, 502, 403, "U1001", 0, now - 8 * DAY, 201, 203);
        userTask(s, 503, 404, "U1001", 2, now - 110 * DAY, 201);
        userTask(s, 504, 402, "U1001", 1, now - 18 * DAY);
        userTask(s, 505, 401, "U1005", 0, now - 20 * DAY, 204, 205);

        order(s, 601, "U1001", 201, 101, now - 40 * DAY, 20, 50, 401, 301, 20);
        order(s, 602, "U1001", 202, 101, now - 5 * DAY, 20, 20, 402, 302, 10);
        order(s, 603, "U1001", 201, 102, now - DAY, 10, 0, 403, 304, 10);
        order(s, 604, "U1004", 201, 101, now - 3 * DAY, 20, 0, 0, 303, 30);
        order(s, 605, "U1001", 202, 101, now - 7 * DAY, 10, -10, 0, 301, 5);
        order(s, 606, "U1001", 202, 101, now - 60 * DAY, 20, 50, 401, 301, 30);
        order(s, 607, "U1001", 201, 101, now - 50 * DAY, 20, 50, 401, 303, 40);
        order(s, 608, "U1001", 201, 102, now - 45 * DAY, 20, 50, 403, 305, 100);

        commission(s, 701, 601, 2, 0);
        commission(s, 702, 602, 1, 0);
        commission(s, 703, 603, 0, 0);
        commission(s, 704, 608, 2, 0);
        commission(s, 705, 606, 4, 801);
        commission(s, 706, 607, 5, 802);
        s.cashOuts.add(obj("coId", 801, "userId", "U1001", "coNo", "CO20190801", "coStatus", 1, "coDesc", "提现成功",
                "createTime", now - 40 * DAY, "amount", 45.0, "taxAmount", 0.0, "dueAmount", 45.0, "cdIds", ints(705)));
        s.cashOuts.add(obj("coId", 802, "userId", "U1001", "coNo", "CO20190802", "coStatus", 2, "coDesc", "银行卡信息有误",
                "createTime", now - 30 * DAY, "amount", 20.0, "taxAmount", 0.0, "dueAmount", 20.0, "cdIds", ints(706)));

        s.bankCards.put("U1001", obj("id", 11, "bankCardNo", "6222020200112233445", "oldBankCardNo", null,
                "bankAccountName", "张明", "idCard", "440106199001011234", "telphone", "13800000000"));

        s.messages.add(obj("id", 901, "userId", "U1001", "kind", "task", "readStatus", 0, "pageCode", 1, "pageParam", "501",
                "title", "新任务上线", "content", "阿莫西林春季推广任务已上线", "createTime", now - 2 * DAY, "taskId", 401,
                "taskStartTime", now - 30 * DAY, "taskEndTime", now + 60 * DAY, "taskType", 1, "taskName", "阿莫西林春季推广",
                "ename", "康健医药有限公司", "neverExpires", false));
        s.messages.add(obj("id", 902, "userId", "U1001", "kind", "task", "readStatus", 1, "pageCode", 1, "pageParam", "502",
                "title", "任务提醒", "content", "板蓝根随机任务即将结束", "createTime", now - 6 * DAY, "taskId", 403,
                "taskStartTime", now - 10 * DAY, "taskEndTime", now + 30 * DAY, "taskType", 2, "taskName", "板蓝根随机任务",
                "ename", "华南医药集团有限公司", "neverExpires", false));
        s.messages.add(obj("id", 911, "userId", "U1001", "kind", "service", "eid", 101, "readStatus", 0, "pageCode", 2,
                "pageParam", "602", "title", "订单已发货", "content", "您的订单已由康健医药有限公司发货", "createTime", now - 4 * DAY));
        s.messages.add(obj("id", 912, "userId", "U1001", "kind", "service", "eid", 101, "readStatus", 1, "pageCode", 3,
                "pageParam", "701", "title", "佣金待提现", "content", "您有一笔30.00元的佣金可以提现", "createTime", now - 9 * DAY));
        s.messages.add(obj("id", 921, "userId", "U1001", "kind", "sys", "readStatus", 0, "pageCode", 0, "pageParam", "",
                "title", "系统维护通知", "content", "系统将于周日凌晨2点进行维护", "createTime", now - DAY));
        s.messages.add(obj("id", 922, "userId", "U1001", "kind", "sys", "readStatus", 1, "pageCode", 0, "pageParam", "",
                "title", "欢迎使用", "content", "欢迎使用医药推广助手", "createTime", now - 200 * DAY));

        s.varieties.put("101:U1004", new java.util.ArrayList<>(java.util.Arrays.asList(
                obj("id", 1101, "goodsId", 301), obj("id", 1102, "goodsId", 303))));

        region(s, 440000, 0, "广东省");
        region(s, 440100, 440000, "广州市");
        region(s, 440103, 440100, "荔湾区");
        region(s, 440104, 440100, "越秀区");
        region(s, 440105, 440100, "海珠区");
        region(s, 440106, 440100, "天河区");
        region(s, 440300, 440000, "深圳市");
        region(s, 440303, 440300, "罗湖区");
        region(s, 440304, 440300, "福田区");
        region(s, 440305, 440300, "南山区");
        region(s, 110000, 0, "北京市");
        region(s, 110100, 110000, "北京市");
        region(s, 110101, 110100, "东城区");
        region(s, 110102, 110100, "西城区");
        region(s, 110105, 110100, "朝阳区");
    }

    private static void user(ServerState s, String phone, String password, String salerNo, String userId,
                             String realName, String idCard, String province, String provinceName,
                             String city, String cityName, String leaderId, JsonArray joined) {
        s.users.put(phone, obj("phone", phone, "password", password, "salerNo", salerNo, "userId", userId,
                "realName", realName, "idCard", idCard, "province", province, "provinceName", provinceName,
                "city", city, "cityName", cityName, "headPic", null,
                "pcName", provinceName == null ? null : provinceName + cityName,
                "teamLeaderUserId", leaderId, "joinEnterprise", joined,
                "currentEid", joined.size() > 0 ? joined.get(0).getAsJsonObject().get("eid").getAsInt() : 0,
                "saleRegions", new JsonArray(), "createTime", System.currentTimeMillis() - 365 * DAY));
    }

    private static void member(ServerState s, int eid, String userId, String position, int roleId,
                               String leaderId, String employeeNo) {
        JsonObject u = s.userById(userId);
        JsonObject leader = s.userById(leaderId);
        s.members.add(obj("eid", eid, "userId", userId, "name", str(u, "realName"), "phone", str(u, "phone"),
                "position", position, "roleId", roleId, "leaderId", leaderId, "leaderName", str(leader, "realName"),
                "employeeNo", employeeNo, "province", str(u, "province"), "provinceName", str(u, "provinceName"),
                "city", str(u, "city"), "cityName", str(u, "cityName"), "idCard", str(u, "idCard")));
    }

    private static void terminal(ServerState s, int id, String name, String contactor, String phone,
                                 String province, String city, String region, String address, int type,
                                 int auditStatus, String ownerUserId, int expEid) {
        JsonArray licenses = new JsonArray();
        licenses.add(obj("licenseTypeName", "营业执照", "imageUrl", s.baseUrl + "h5/license/" + id + "-1.png"));
        licenses.add(obj("licenseTypeName", type == 1 ? "药品经营许可证" : "医疗机构执业许可证",
                "imageUrl", s.baseUrl + "h5/license/" + id + "-2.png"));
        s.terminals.add(obj("id", id, "name", name, "contactor", contactor, "contactorPhone", phone,
                "provinceName", province, "cityName", city, "regionName", region, "address", address,
                "type", type, "auditStatus", auditStatus, "creditNo", "91440101MA5C000" + id,
                "ownerUserId", ownerUserId, "expEid", expEid, "licenses", licenses, "lastOrderTime", 0L));
    }

    private static void goods(ServerState s, int id, String name, String manufacturer, String spec, double price,
                              int stock, int middlePackage, boolean canSplit, int sellerEid) {
        s.goods.add(obj("id", id, "name", name, "manufacturer", manufacturer, "sellSpecifications", spec,
                "goodsPic", s.baseUrl + "h5/goods/" + id + ".png", "salePrice", price, "stock", stock,
                "middlePackage", middlePackage, "canSplit", canSplit, "sellerEid", sellerEid));
    }

    private static void task(ServerState s, int id, String name, int eid, int taskType, long start, long end,
                             boolean neverExpires, boolean fullCover, int limit, String rule, double[][] goods) {
        JsonArray list = new JsonArray();
        for (double[] g : goods) {
            list.add(obj("goodsId", (int) g[0], "commission", g[1], "goal", (int) g[2]));
        }
        s.tasks.add(obj("id", id, "taskName", name, "eid", eid, "taskType", taskType, "saleType", 1,
                "startTime", start, "endTime", end, "neverExpires", neverExpires, "fullCover", fullCover,
                "limit", limit, "taskRule", rule, "taskDesc", name + "：按任务规则销售指定商品即可获得佣金",
                "goods", list));
    }

    private static void userTask(ServerState s, int id, int taskId, String userId, int status, long created,
                                 int... terminals) {
        s.userTasks.add(obj("id", id, "taskId", taskId, "userId", userId, "taskStatus", status,
                "createTime", created, "terminals", ints(terminals)));
    }

    private static void order(ServerState s, int id, String userId, int buyerEid, int sellerEid, long created,
                              int payStatus, int orderStatus, int taskId, int goodsId, int count) {
        JsonObject g = find(s.goods, "id", goodsId);
        JsonObject t = find(s.tasks, "id", taskId);
        double commission = 0;
        if (t != null) {
            for (com.google.gson.JsonElement e : t.getAsJsonArray("goods")) {
                if (num(e.getAsJsonObject(), "goodsId") == goodsId) {
                    commission = e.getAsJsonObject().get("commission").getAsDouble();
                }
            }
        }
        JsonArray lines = new JsonArray();
        lines.add(obj("goodsId", goodsId, "buyNumber", count, "buyPrice", g.get("salePrice").getAsDouble(),
                "commission", commission, "taskIds", taskId == 0 ? ints() : ints(taskId)));
        s.orders.add(ApiDispatcher.newOrder(s, id, userId, buyerEid, sellerEid, created, payStatus, orderStatus, lines));
    }

    private static void commission(ServerState s, int cdId, int orderId, int cdStatus, int coId) {
        s.commissions.add(ApiDispatcher.newCommission(s, cdId, find(s.orders, "orderId", orderId), cdStatus, coId));
    }

    private static void region(ServerState s, int id, int parentId, String name) {
        s.regions.add(obj("id", id, "parentId", parentId, "name", name));
    }
}
