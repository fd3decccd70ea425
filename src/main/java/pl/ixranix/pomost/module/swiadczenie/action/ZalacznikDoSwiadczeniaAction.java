package pl.ixranix.pomost.module.swiadczenie.action;

import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;

/**
 * Holds the attachment service as a bean property so it can be set from outside through the
 * setter.
 */
public class ZalacznikDoSwiadczeniaAction {

    ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }
}
