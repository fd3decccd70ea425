package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;

/**
 * Service for application attachments, identified by string ids that are parsed to Integer.
 */
public class ZalacznikDoWnioskuServiceImpl implements ZalacznikDoWnioskuService
{
    private ZalacznikDoWnioskuDAO zalacznikDoWnioskuDAO;

    public ZalacznikDoWniosku findById(String id)
    {
        // A non-numeric id throws NumberFormatException; it is not turned into null.
        return zalacznikDoWnioskuDAO.findById(Integer.valueOf(id));
    }

    public ZalacznikDoWniosku save(ZalacznikDoWniosku zalacznik)
    {
        zalacznikDoWnioskuDAO.save(zalacznik);
        // Returns the same instance that was passed in, so any id set during the save can be read
        // from the result.
        return zalacznik;
    }

    public void remove(String id)
    {
        zalacznikDoWnioskuDAO.remove(Integer.valueOf(id));
    }

    public ZalacznikDoWnioskuDAO getZalacznikDoWnioskuDAO()
    {
        return zalacznikDoWnioskuDAO;
    }

    public void setZalacznikDoWnioskuDAO(ZalacznikDoWnioskuDAO zalacznikDoWnioskuDAO)
    {
        this.zalacznikDoWnioskuDAO = zalacznikDoWnioskuDAO;
    }

    public void remove(Integer id)
    {
        zalacznikDoWnioskuDAO.remove(id);
    }
}
