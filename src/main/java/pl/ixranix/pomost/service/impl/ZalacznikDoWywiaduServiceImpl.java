package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.ZalacznikDoWywiaduDAO;
import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;
import pl.ixranix.pomost.service.ZalacznikDoWywiaduService;

/**
 * Service for interview attachments, identified by string ids that are parsed to Integer.
 */
public class ZalacznikDoWywiaduServiceImpl implements ZalacznikDoWywiaduService
{
    private ZalacznikDoWywiaduDAO zalacznikDoWywiaduDAO;

    public ZalacznikDoWywiadu findById(String id)
    {
        // A non-numeric id throws NumberFormatException to the caller.
        return zalacznikDoWywiaduDAO.findById(Integer.valueOf(id));
    }

    public ZalacznikDoWywiadu save(ZalacznikDoWywiadu zalacznik)
    {
        zalacznikDoWywiaduDAO.save(zalacznik);
        // Returns the saved instance itself, so callers can chain calls or read a generated id.
        return zalacznik;
    }

    public void remove(String id)
    {
        zalacznikDoWywiaduDAO.remove(Integer.valueOf(id));
    }

    public ZalacznikDoWywiaduDAO getZalacznikDoWywiaduDAO()
    {
        return zalacznikDoWywiaduDAO;
    }

    public void setZalacznikDoWywiaduDAO(ZalacznikDoWywiaduDAO zalacznikDoWywiaduDAO)
    {
        this.zalacznikDoWywiaduDAO = zalacznikDoWywiaduDAO;
    }
}
