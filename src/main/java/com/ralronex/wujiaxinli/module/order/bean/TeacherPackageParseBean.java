/*
 * Holds a teacher's price package: an id, a best-discount value, intro text, a list of package
 * options and one single option. Both kinds of option are typed as PriceItemBean, so they share
 * one shape. The class does no parsing or checking itself, and every field keeps its default until
 * its setter runs.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.util.List;

public class TeacherPackageParseBean {

    private int id;

    private double bestDiscount;

    private String setIntroduce;

    private List<PriceItemBean> setMeal;

    private PriceItemBean single;

    public double getBestDiscount() {
        return bestDiscount;
    }

    public int getId() {
        return id;
    }

    public String getSetIntroduce() {
        return setIntroduce;
    }

    public List<PriceItemBean> getSetMeal() {
        return setMeal;
    }

    public PriceItemBean getSingle() {
        return single;
    }

    public void setBestDiscount(double bestDiscount) {
        this.bestDiscount = bestDiscount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSetIntroduce(String setIntroduce) {
        this.setIntroduce = setIntroduce;
    }

    public void setSetMeal(List<PriceItemBean> setMeal) {
        this.setMeal = setMeal;
    }

    public void setSingle(PriceItemBean single) {
        this.single = single;
    }
}
