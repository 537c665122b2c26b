/*
 * Decodes JSON strings with Gson, building parameterized types by hand so that ResponseBean
 * wrappers keep their element class at runtime. The two ResponseBean parsers let Gson exceptions
 * reach the caller, while parseObject catches any exception, prints it and returns null.
 */
package app.common;

import com.welvidor.natives.ivp.common.bean.ResponseBean;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {
    /**
     * 因泛型擦除,ResponseBean<List<Xxx>>此中形式的泛型类无法直接回复成对象,
     * 此方法用此解析 ResponseBean<List<Xxx>> 类型的出参
     */
    public static <T> ResponseBean<List<T>> parseResponseList(String data, Class<T> clazz)
    {
            // For example, clazz User gives List<User>, which the next line wraps as
            // ResponseBean<List<User>>.
            Type listType = new ParameterizedTypeImpl(List.class, new Class[]{clazz});
            // 由于ResponseBean 也是泛型类
            Type type = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{listType});
            ResponseBean<List<T>> ts = (ResponseBean<List<T>>) new com.google.gson.Gson().fromJson(data, type);
            return ts;
    }

    /**
     * 1.为避开泛型擦除(无法把json字符串转为ResponseBean<XXXBean>对象),统一用此格式 ResponseBean<XXXBean> 转换
     * 2.transfer是json字符串 fromJson只能接收 jsonString 转化成对象
     * ResponseBean<XXXBean> bean= new Gson().fromJson(jsonString, ResponseBean.class);
     * 此转法不行,不过此中能提供服务,换成实体类,再换成json串就好啦
     */
    public static <T> ResponseBean<T> parseResponse(String data, Class<T> clazz) {
        // A single-argument type such as ResponseBean<User>, so Gson fills the generic field with
        // User objects rather than maps.
        Type type = new ParameterizedTypeImpl(ResponseBean.class, new Class[]{clazz});
        ResponseBean<T> ts = (ResponseBean<T>) new com.google.gson.Gson().fromJson(data, type);
        return ts;
    }

    /**
     * 将josn字符串 -> 对象
     * @param data    json字符串
     * @param clazz   转后对应对象
     */
    public static <T> T parseObject(String data, Class<T> clazz) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        T t = null;
        try {
            // Malformed JSON or a type mismatch lands in the catch and leaves t null, so callers
            // must check the result.
            t = gson.fromJson(data, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
