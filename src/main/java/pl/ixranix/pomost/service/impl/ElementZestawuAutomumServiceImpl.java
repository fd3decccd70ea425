package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ElementZestawuAutomumDAO;
import pl.ixranix.pomost.service.ElementZestawuAutomumService;

/**
 * Lookup-only service for elements of a numbering set. The DAO must be set through the setter
 * before any query.
 */
public class ElementZestawuAutomumServiceImpl implements ElementZestawuAutomumService {

    private ElementZestawuAutomumDAO elementZestawuAutomumDAO;

    public ElementZestawuAutomumDAO getElementZestawuAutomumDAO() {
        return elementZestawuAutomumDAO;
    }

    public void setElementZestawuAutomumDAO(ElementZestawuAutomumDAO elementZestawuAutomumDAO) {
        this.elementZestawuAutomumDAO = elementZestawuAutomumDAO;
    }

    public List findElementyByZestawAutonumId(Integer idZestawuAutonum) {
        return elementZestawuAutomumDAO.findElementyByZestawAutonumId(idZestawuAutonum);
    }
}
