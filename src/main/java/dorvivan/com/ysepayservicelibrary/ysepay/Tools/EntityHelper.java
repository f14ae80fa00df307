/*
 * Builds canonical strings from a string map. getSortList drops an optional excluded key and,
 * unless keepNullValue is set, every key whose value is empty, then sorts the remaining keys.
 * getSortString joins them as key=value pairs separated by "&", and getSortJsonString writes them
 * as a flat JSON object whose values are all quoted strings; either can URL-encode each value as
 * UTF-8 first.
 */
package dorvivan.com.ysepayservicelibrary.ysepay.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EntityHelper {
    /**
     * 拼接成key=value&key=value格式的字符串
     * @param entityMap 需要拼接字符串的情况
     * @param noSortKey 不用排序的字段，可为null
     * @param useURLEncoding 是否使用URLEncoding
     * @param keepNullValue 保留空值的字段
     * @return 排序后的字符串
     */
    public static String getSortString(Map<String,String> entityMap,String noSortKey,boolean useURLEncoding,boolean keepNullValue){
        StringBuilder sb = new StringBuilder();
        //获取已排序后的key列表
        List<String> list = getSortList(entityMap,noSortKey,keepNullValue);
        for(String key : list){
            sb.append(key);
            sb.append("=");
            String value = entityMap.get(key);
            if(useURLEncoding){
                value = RSATools.getURLEncoderString(value);
            }
            sb.append(value);
            sb.append("&");
        }

        // With no keys left, lastIndexOf returns -1 and substring(0, -1) throws.
        return sb.substring(0, sb.lastIndexOf("&"));//去掉最后一个&
    }

    /**
     *拼接成json的格式的字符串
     * @param entityMap 需要拼接字符串的情况
     * @param noSortKey 不用排序的字段，可为null
     * @param useURLEncoding 是否使用URLEncoding
     * @param keepNullValue 保留空值的字段
     * @return json格式的字符串
     */
    public static String getSortJsonString(Map<String,String> entityMap, String noSortKey, boolean useURLEncoding, boolean keepNullValue){
        StringBuilder sb = new StringBuilder();
        sb.append("{\"");
        //获取已排序过的key列表
        List<String> list = getSortList(entityMap,noSortKey,keepNullValue);
        for(String key : list){
            sb.append(key);
            sb.append("\":\"");
            String value = entityMap.get(key);
            if(useURLEncoding){
                value = RSATools.getURLEncoderString(value);
            }
            sb.append(value);
            sb.append("\",\"");
        }
        // For one key "a" with value "1", sb is {"a":"1"," so "}" goes before the trailing ," and
        // the next line cuts that ," off; with no keys this insert throws.
        sb.insert(sb.lastIndexOf(",\""),"}");
        return sb.substring(0, sb.lastIndexOf(",\""));//去掉最后的,",如:{"a":"123","b":"456"}
    }

    /**
     * 获取已排序的List
     * @param entityMap 需要拼接字符串的情况
     * @param noSortKey 不用排序的字段，可为null
     * @param keepNullValue 保留空值的字段
     * @return 已排序的List
     */
    public static List<String> getSortList(Map<String,String> entityMap,String noSortKey,boolean keepNullValue){
        List<String> list = new ArrayList(entityMap.keySet());
        List<String> removeList = new ArrayList<>();
        if(noSortKey!=null&&!noSortKey.isEmpty())
            removeList.add(noSortKey);
        for(String key : list){//去掉空的String
            if(!keepNullValue) {
                // A null value throws NullPointerException here unless keepNullValue is true.
                if (entityMap.get(key).isEmpty())
                    removeList.add(key);
            }
        }
        // noSortKey is left out of the result entirely rather than kept in an unsorted position.
        list.removeAll(removeList);
        // Keys sort by UTF-16 code unit, so "B" comes before "a".
        Collections.sort(list);//list排序
        return list;
    }
}
