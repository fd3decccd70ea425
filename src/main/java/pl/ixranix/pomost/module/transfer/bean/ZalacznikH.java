package pl.ixranix.pomost.module.transfer.bean;

import java.util.List;

import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;

/**
 * Holder pairing a ZalacznikDoSwiadczenia with a raw, untyped list; element types are not enforced
 * here, so readers must cast.
 */
public class ZalacznikH {
    ZalacznikDoSwiadczenia zalacznikDoSwiadczenia;
    List lista;

    public List getLista() {
        return lista;
    }

    public void setLista(List lista) {
        this.lista = lista;
    }

    public ZalacznikDoSwiadczenia getZalacznikDoSwiadczenia() {
        return zalacznikDoSwiadczenia;
    }

    public void setZalacznikDoSwiadczenia(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        this.zalacznikDoSwiadczenia = zalacznikDoSwiadczenia;
    }
}
