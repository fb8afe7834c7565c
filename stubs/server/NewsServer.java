// Stand-in for the app's backend, news part: news channels, articles (with search and read counts) and the community article list.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The endpoints of NewsApiService (channels, article pages, article detail, news theme) and the
 * article calls of HomeApiService (care-mode news, the community article list and its detail).
 * <p>
 * State is kept in memory: channels and their articles, newest first. Reading an article's detail
 * counts one view.
 */
public final class NewsServer implements StandInServer.Part {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The channel of community (neighbourhood) articles. */
    public static final String COMMUNITY_CHANNEL = "C2";

    /** A channel (NewsChannel / CareNewsChannel). */
    public static final class Channel {
        public String id;
        public String channelName;

        Channel(String id, String channelName) {
            this.id = id;
            this.channelName = channelName;
        }
    }

    /** An article (NewsBean / CareNewsArticle / DynamicBean / DynamicDataBean). */
    public static final class Article {
        public String businessId;
        public String businessCode = "SYS_WZ";
        public String idChannel;
        public String channelName;
        public String title;
        public String articleImage;
        public String contentType;
        public String dyanicContent;
        public int browseCount;
        public String releaseTime;
        public String releaseTimeStr;
        public String isTop = "N";
    }

    private final List<Channel> channels = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        seed();
        server.route("api/v1/article/getChannelList", call -> channels);
        server.route("api/v1/article/find/articlePageList", call -> HomeServer.page(
                find(call.param("channelId"), call.param("searchKey")),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/article/find/articleInfo", call -> read(call.require("businessId")));
        server.route("api/v3/app/theme/getNewsTheme", call -> new LinkedHashMap<>());
        server.route("api/v1/neighbourhood/find/appIndex/ArticleList", call -> HomeServer.page(
                find(COMMUNITY_CHANNEL, null), call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.route("api/v1/neighbourhood/findProjectInfoById", call -> read(call.require("businessId")));
    }

    private void seed() {
        channels.add(new Channel("C1", "要闻"));
        channels.add(new Channel(COMMUNITY_CHANNEL, "社区"));
        channels.add(new Channel("C3", "生活"));
        String[][] seed = {
                {"C1", "城市供电能力再上新台阶", "新建变电站投运，城区供电可靠性进一步提升。"},
                {"C1", "智慧能源服务平台全面上线", "线上即可办理缴费、开票、新装等业务。"},
                {"C1", "冬季保供工作有序推进", "供热、供气企业提前做好设备检修。"},
                {"C1", "新能源充电桩建设加快", "全市新增公共充电桩三百余个。"},
                {"C1", "阶梯电价政策解读", "一图读懂居民阶梯电价。"},
                {"C1", "节能家电以旧换新活动开启", "活动期间购买节能家电可享补贴。"},
                {"C1", "用能安全宣传月启动", "走进社区普及安全用电、用气知识。"},
                {"C1", "营业厅推出延时服务", "工作日晚间延长至 20:00。"},
                {"C1", "电子发票使用指南", "缴费后可随时自助开具电子发票。"},
                {"C1", "居民用水水质公报", "本月水质各项指标均符合国家标准。"},
                {"C1", "供暖季缴费优惠说明", "提前缴费可享优惠。"},
                {"C1", "线路改造工程顺利完工", "老旧小区线路改造惠及三千余户。"},
                {COMMUNITY_CHANNEL, "社区便民服务日", "本周六社区广场开展便民服务活动。"},
                {COMMUNITY_CHANNEL, "楼道照明改造完成", "北区楼道全部更换节能灯。"},
                {COMMUNITY_CHANNEL, "社区健康小屋开放", "居民可免费进行健康检测。"},
                {"C3", "夏季空调省电小窍门", "合理设置温度更省电。"},
                {"C3", "燃气使用安全须知", "使用燃气时请保持通风。"},
        };
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (int i = 0; i < seed.length; i++) {
            Article a = new Article();
            a.businessId = "A" + (i + 1);
            a.idChannel = seed[i][0];
            a.channelName = channel(seed[i][0]).channelName;
            a.title = seed[i][1];
            a.contentType = "RICH_TEXT";
            a.dyanicContent = "<p>" + seed[i][2] + "</p>";
            a.articleImage = picture("news/article_" + (i + 1) + ".png", new Color(0x216EC6 + i * 0x0A1408));
            LocalDateTime time = now.minusHours(i * 5L);
            a.releaseTime = time.format(TIME);
            a.releaseTimeStr = time.toLocalDate().toString();
            a.browseCount = 10 * (seed.length - i);
            articles.add(a);
        }
    }

    private Channel channel(String id) {
        for (Channel c : channels) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new StandInServer.ApiError(404, "频道不存在");
    }

    /** The articles of a channel (all channels when empty) whose title holds the key, newest first. */
    private synchronized List<Article> find(String channelId, String key) {
        List<Article> list = new ArrayList<>();
        for (Article a : articles) {
            if (channelId != null && !channelId.isEmpty() && !channelId.equals(a.idChannel)) {
                continue;
            }
            if (key != null && !key.trim().isEmpty() && !a.title.contains(key.trim())) {
                continue;
            }
            list.add(a);
        }
        return list;
    }

    /** An article's detail; each read counts one view. */
    private synchronized Article read(String businessId) {
        for (Article a : articles) {
            if (a.businessId.equals(businessId)) {
                a.browseCount++;
                return a;
            }
        }
        throw new StandInServer.ApiError(404, "文章不存在");
    }

    // ------------------------------------------------------------------ operator side

    /** Publishes an article in a channel; it shows first. */
    public synchronized Article publish(String channelId, String title, String html) {
        Article a = new Article();
        a.businessId = "A" + (articles.size() + 1);
        a.idChannel = channelId;
        a.channelName = channel(channelId).channelName;
        a.title = title;
        a.contentType = "RICH_TEXT";
        a.dyanicContent = html;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        a.releaseTime = now.format(TIME);
        a.releaseTimeStr = now.toLocalDate().toString();
        articles.add(0, a);
        return a;
    }

    private String picture(String name, Color color) {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 240, 160);
        g.setColor(color.brighter());
        g.fillRect(0, 110, 240, 50);
        g.dispose();
        return server.putImage(name, image);
    }
}
