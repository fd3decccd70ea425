/*
 * Answers lookups of a benefit's attachments by code and passes saves, merges and deletes to an
 * injected DAO, which must be set through the setter before any call. Most methods return the
 * DAO's result unchanged. The batch method walks one benefit's attachment collection, clears
 * negative ids, links each attachment back to that benefit and saves each one in turn.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;

/**
 * Service for attachments to a benefit (Swiadczenie). Every method delegates to the DAO.
 */
public class ZalacznikDoSwiadczeniaServiceImpl implements ZalacznikDoSwiadczeniaService
{
    /**
     * This field has package-level access, unlike the private DAO fields in the other services; it
     * is injected through the setter.
     */
    ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;

    public ZalacznikDoSwiadczeniaDAO getZalacznikDoSwiadczeniaDAO()
    {
        return zalacznikDoSwiadczeniaDAO;
    }

    public List findLikeKodOrderByWartoscVarchar(Swiadczenie swiadczenie, String kod)
    {
        return zalacznikDoSwiadczeniaDAO.findLikeKodOrderByWartoscVarchar(swiadczenie, kod);
    }

    public void setZalacznikDoSwiadczeniaDAO(ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO)
    {
        this.zalacznikDoSwiadczeniaDAO = zalacznikDoSwiadczeniaDAO;
    }

    public List findLikeKod(Swiadczenie swiadczenie, String kod)
    {
        return zalacznikDoSwiadczeniaDAO.findLikeKod(swiadczenie, kod);
    }

    public List findExactKod(Swiadczenie swiadczenie, String kod)
    {
        return zalacznikDoSwiadczeniaDAO.findExactKod(swiadczenie, kod);
    }

    public void remove(ZalacznikDoSwiadczenia zds) {
        zalacznikDoSwiadczeniaDAO.remove(zds);
    }

    public ZalacznikDoSwiadczenia findById(String id) {
        // Throws NumberFormatException for a non-numeric id. Unlike
        // WzorzecDecyzjiServiceImpl.findById, there is no null fallback here.
        return zalacznikDoSwiadczeniaDAO.findById(Integer.valueOf(id));
    }

    public void save(ZalacznikDoSwiadczenia zds) {
        zalacznikDoSwiadczeniaDAO.save(zds);
    }

    public List findAnywhereKod(Swiadczenie swiadczenie, String celokresowki) {
        return zalacznikDoSwiadczeniaDAO.findAnywhereKod(swiadczenie, celokresowki);
    }

    /**
     * Returns whatever the DAO's scal returns, not the argument as
     * ZalacznikDoWnioskuServiceImpl.save does, so callers keep the returned object.
     */
    public ZalacznikDoSwiadczenia scal(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        return zalacznikDoSwiadczeniaDAO.scal(zalacznikDoSwiadczenia);
    }

    public void usun(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        zalacznikDoSwiadczeniaDAO.usun(zalacznikDoSwiadczenia);
    }

    public void zapisz(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        zalacznikDoSwiadczeniaDAO.zapisz(zalacznikDoSwiadczenia);
    }

    public List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduExact(Swiadczenie swiadczenie, String kod) {
        return zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(swiadczenie, kod);
    }

    public void zapiszDlaSwiadczeniaIUsunUjemneId(Swiadczenie swiadczenie) {
        // A benefit with no attachment collection returns at once and nothing is saved.
        if (swiadczenie.getZalacznikiDoSwiadczenia() == null) {
            return;
        }
        for (Object o : swiadczenie.getZalacznikiDoSwiadczenia()) {
            // Each element is cast, so an element of another type throws ClassCastException and
            // the attachments after it are not saved.
            ZalacznikDoSwiadczenia zalacznik = (ZalacznikDoSwiadczenia) o;
            // The null check comes first because intValue on a null id would throw. A negative id
            // such as -3 is set to null, so that attachment reaches the DAO with no id, while zero
            // or a positive id such as 12 is kept.
            if (zalacznik.getId() != null && zalacznik.getId().intValue() < 0) {
                zalacznik.setId(null);
            }
            // The back-reference is set on every attachment, even one that already points at this
            // benefit, so each saved record is tied to it.
            zalacznik.setSwiadczenie(swiadczenie);
            zalacznikDoSwiadczeniaDAO.save(zalacznik);
        }
    }
}
