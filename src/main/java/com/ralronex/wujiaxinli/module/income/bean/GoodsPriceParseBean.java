/*
 * Groups one parsed goods-price result into three lists: metadata entries, package goods and
 * single goods. Each list is null until its setter runs and is handed back as stored, with no
 * copying.
 */
package com.ralronex.wujiaxinli.module.income.bean;

import java.util.List;

public class GoodsPriceParseBean {
    private List<MetadataBean> metadata;
    private List<GoodsBean> pkgGoods;
    private List<GoodsBean> singleGoods;

    public List<MetadataBean> getMetadata() {
        return metadata;
    }

    public List<GoodsBean> getPkgGoods() {
        return pkgGoods;
    }

    public List<GoodsBean> getSingleGoods() {
        return singleGoods;
    }

    public void setMetadata(List<MetadataBean> metadata) {
        this.metadata = metadata;
    }

    public void setPkgGoods(List<GoodsBean> pkgGoods) {
        this.pkgGoods = pkgGoods;
    }

    public void setSingleGoods(List<GoodsBean> singleGoods) {
        this.singleGoods = singleGoods;
    }
}
