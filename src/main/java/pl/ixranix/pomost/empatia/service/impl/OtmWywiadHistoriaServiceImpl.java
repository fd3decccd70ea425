package pl.ixranix.pomost.empatia.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.OtmWywiadHistoriaDAO;
import pl.ixranix.pomost.empatia.service.OtmWywiadHistoriaService;
import pl.ixranix.pomost.module.system.otm.form.ObslugaWywiadowOtmForm;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Thin pass-through to OtmWywiadHistoriaDAO. The DAO is set only through the setter, so every
 * method throws NullPointerException until it has been wired.
 */
public class OtmWywiadHistoriaServiceImpl implements OtmWywiadHistoriaService
{
    private OtmWywiadHistoriaDAO otmWywiadHistoriaDAO;

    @Override
    public List findAll()
    {
    	return otmWywiadHistoriaDAO.findAll();
    }
    
    @Override
    public void save(OtmWywiadHistoria owh)
    {
    	otmWywiadHistoriaDAO.save(owh);
    }
    @Override
    public OtmWywiadHistoria findById(Integer id)
    {
    	return otmWywiadHistoriaDAO.findById(id);
    }
    
    @Override
    public List<OtmWywiadHistoria> findByWywiad(Wywiad w)
    {
    	return otmWywiadHistoriaDAO.findByWywiad(w);
    }

    
    /**
     * Filtering by the form's fields happens in the DAO; this layer adds no checks or defaults.
     */
    @Override
    public List<OtmWywiadHistoria> findByForm(ObslugaWywiadowOtmForm wf)
    {
    	return otmWywiadHistoriaDAO.findByForm(wf);
    }
    
    @Override
    public void refresh(OtmWywiadHistoria owh)
    {
    	// Reloads the given entity's state through the DAO, overwriting any unsaved changes made
    	// to it in memory.
    	otmWywiadHistoriaDAO.refresh(owh);
    }    
    
    public void setOtmWywiadHistoriaDAO(OtmWywiadHistoriaDAO otmWywiadHistoriaDAO)
    {
        this.otmWywiadHistoriaDAO = otmWywiadHistoriaDAO;
    }
}
