/*
 * Wraps the rental and sale housing endpoints under the home base: a carousel, a paged index and
 * listing, two searches, six filter-option lookups, two publish calls with image uploads and two
 * detail lookups. Every method builds a new RequestParams and hands it, with the caller's listener
 * and what code, to a new HttpUtils().doCall, so responses arrive only through that listener.
 * Nothing here checks for empty values, so whatever the caller passes goes out under its key.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;
import java.util.List;

public class Rentsale {  //租售
    /**
     * Path segment for every URL, taken from the runtime class name, so Rentsale unless
     * subclassed.
     */
    private String module;

    public Rentsale() {
        module = this.getClass().getSimpleName();
    }

    /**
     *@描述:轮播图
     **/
    public void carousel( HttpListener httpListener, int what){
        // An empty RequestParams is still built, because doCall receives a params object in every
        // call here.
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/carousel", params, httpListener, what);
    }

    /**
     *@描述: 首页
     **/
    public void index(String page,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("page", page);

        new HttpUtils().doCall("http://server.example/home/" + module + "/index", params, httpListener, what);
    }

    /**
     *@描述:出租/出售  列表
     **/
    public void saleShow(String page,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();
        params.addParam("page", page);

        new HttpUtils().doCall("http://server.example/home/" + module + "/saleShow", params, httpListener, what);
    }
    /**
     *@描述:出售搜索列表
     **/
    public void saleSearch(String keyword,String area_id,String rent,String sort,String room_num,String toward_id,HttpListener httpListener, int what){
        // All six filters are added unconditionally, so an unset filter is still sent under its
        // key with whatever value the caller passed.
        RequestParams params = new RequestParams();
        params.addParam("keyword", keyword);
        params.addParam("area_id", area_id);
        params.addParam("rent", rent);
        params.addParam("sort", sort);
        params.addParam("room_num", room_num);
        params.addParam("toward_id", toward_id);

        new HttpUtils().doCall("http://server.example/home/" + module + "/saleSearch", params, httpListener, what);
    }
    /**
     *@描述:出租搜索列表
     **/
    public void rentSearch(String keyword,String area_id,String rent,String sort,String renting_type,String room_num,String toward_id,HttpListener httpListener, int what){
        // Same filters as saleSearch plus renting_type. renting_type is added last here although
        // it is fifth in the parameter list, which matters only if the request keeps insertion
        // order.
        RequestParams params = new RequestParams();
        params.addParam("keyword", keyword);
        params.addParam("area_id", area_id);
        params.addParam("rent", rent);
        params.addParam("sort", sort);
        params.addParam("room_num", room_num);
        params.addParam("toward_id", toward_id);
        params.addParam("renting_type", renting_type);

        new HttpUtils().doCall("http://server.example/home/" + module + "/rentSearch", params, httpListener, what);
    }
    /**
     *@描述:区域筛选
     **/
    public void area(HttpListener httpListener, int what){
        // This and the five lookups below (toward, deposit, mating, price, sort) take no arguments
        // and send empty params; they differ only in the final path segment.
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/area", params, httpListener, what);
    }

    /**
     *@描述:朝向筛选
     **/
    public void toward(HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/toward", params, httpListener, what);
    }
    /**
     *@描述:出租方式筛选
     **/
    public void deposit(HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/deposit", params, httpListener, what);
    }

    /**
     *@描述:拼租筛选
     **/
    public void mating(HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/mating", params, httpListener, what);
    }
    /**
     *@描述:价格筛选
     **/
    public void price(HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/price", params, httpListener, what);
    }
    /**
     *@描述:排序筛选
     **/
    public void sort(HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        new HttpUtils().doCall("http://server.example/home/" + module + "/sort", params, httpListener, what);
    }

    /**
     *@描述:发布出租信息
     **/
    public void rent(String title, String area_id, String address, String room_num, String hall_num,
                     String who_num, String covered_area, String floor, String floor_or,
                     String toward_id, String rent, String renting_type, String deposit_form,
                     String mating, String contact_name, String describe, String contact_mobile,
                      List<File> imgs,String sex,String location,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();

        params.addParam("title", title); //标题
        params.addParam("area_id", area_id); //区域
        params.addParam("address", address); //详细地址
        params.addParam("room_num", room_num); //几室
        params.addParam("hall_num", hall_num); //几厅
        params.addParam("who_num", who_num); //几卫
        params.addParam("covered_area", covered_area); //面积 平方
        params.addParam("floor", floor); //所在楼层
        params.addParam("floor_or", floor_or); //总楼层
        params.addParam("toward_id", toward_id); //朝向
        params.addParam("rent", rent); //租金
        params.addParam("renting_type", renting_type); //租赁方式
        params.addParam("deposit_form", deposit_form); //支付方式
        params.addParam("mating", mating); //拼租
        params.addParam("contact_name", contact_name); //联系人
        params.addParam("describe", describe); //房屋描述
        params.addParam("contact_mobile", contact_mobile); //手机号
        // Each file gets an indexed key, so two images go out as imgs[0] and imgs[1]. An empty
        // list adds no image keys, and a null list throws NullPointerException at imgs.size()
        // before any request is made.
        for (int i = 0;i<imgs.size();i++){ //上传图片
            params.addParam("imgs" + "[" + i + "]", imgs.get(i));
        }
        // sex and location are added after the images and, like every other field, without checks.
        params.addParam("sex", sex);
        params.addParam("location", location); 

        // Files travel in the same params as the text fields, so one doCall carries the whole
        // listing.
        new HttpUtils().doCall("http://server.example/home/" + module + "/rent", params, httpListener, what);
    }

    /**
     *@描述:发布出售信息
     **/
    public void sale(String title, String area_id, String address, String room_num, String hall_num,
                     String who_num, String covered_area, String floor, String floor_or,
                     String toward_id, String rent, String contact_name,
                     String describe, String contact_mobile,
                     List<File> imgs,String sex,String location,HttpListener httpListener, int what){
        // Same fields as rent minus renting_type, deposit_form and mating; the price still travels
        // under the rent key.
        RequestParams params = new RequestParams();

        params.addParam("title", title); //标题
        params.addParam("area_id", area_id); //区域
        params.addParam("address", address); //详细地址
        params.addParam("room_num", room_num); //几室
        params.addParam("hall_num", hall_num); //几厅
        params.addParam("who_num", who_num); //几卫
        params.addParam("covered_area", covered_area); //面积 平方
        params.addParam("floor", floor); //所在楼层
        params.addParam("floor_or", floor_or); //总楼层
        params.addParam("toward_id", toward_id); //朝向
        params.addParam("rent", rent); //租金
        params.addParam("contact_name", contact_name); //联系人
        params.addParam("describe", describe); //房屋描述
        params.addParam("contact_mobile", contact_mobile); //手机号
        // Same indexed image keys as rent: imgs[0], imgs[1] and so on, with none for an empty
        // list.
        for (int i = 0;i<imgs.size();i++){ //上传图片
            params.addParam("imgs" + "[" + i + "]", imgs.get(i));
        }
        params.addParam("sex", sex);
        params.addParam("location", location);

        new HttpUtils().doCall("http://server.example/home/" + module + "/sale", params, httpListener, what);
    }

    /**
     *@描述:出租房详情
     **/
    public void zhouseDetail(String id,HttpListener httpListener, int what){
        // zhouseDetail and thouseDetail send the same single id key and differ only in the
        // endpoint they post to.
        RequestParams params = new RequestParams();


        params.addParam("id", id); //id

        new HttpUtils().doCall("http://server.example/home/" + module + "/zhouseDetail", params, httpListener, what);
    }

    /**
     *@描述:出售房详情
     **/
    public void thouseDetail(String id,HttpListener httpListener, int what){
        RequestParams params = new RequestParams();


        params.addParam("id", id); //id

        new HttpUtils().doCall("http://server.example/home/" + module + "/thouseDetail", params, httpListener, what);
    }


}
