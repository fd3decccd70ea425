package pl.ixranix.pomost.module.system.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Miesiace;

/**
 * Form for month and weekday settings. Each map backs an indexed Struts property, xValue(key),
 * which is filled from request parameter keys.
 */
public class MiesiaceForm extends MutableValidatorForm {
	private Miesiace m;
	
	/**
	 * These maps are public and share one mutable instance with their getters. Any caller can
	 * change the bound data directly.
	 */
	public Map miesiace = new HashMap();
	public Map miesiaceW = new HashMap();
	public Map miesiaceOdDo = new HashMap();
	public Map dniTygodniaMap = new HashMap();

	
	public Map getMiesiace() {
		return miesiace;
	}

	public void setMiesiace(Map miesiace) {
		this.miesiace = miesiace;
	}

	public Object getMiesiaceValue(Object k) {
        return miesiace.get(k);
    }

    public void setMiesiaceValue(Object k, Object v) {
    	miesiace.put(k,v);
    }	

	public Map getMiesiaceW() {
		return miesiaceW;
	}

	/**
	 * The parameter name says miesiace, but this setter replaces miesiaceW.
	 */
	public void setMiesiaceW(Map miesiace) {
		this.miesiaceW = miesiace;
	}

	public Object getMiesiaceWValue(Object k) {
        return miesiaceW.get(k);
    }

    public void setMiesiaceWValue(Object k, Object v) {
    	miesiaceW.put(k,v);
    }
	
    public Map getMiesiaceOdDo() {
		return miesiaceOdDo;
	}

	public void setMiesiaceOdDo(Map miesiaceOdDo) {
		this.miesiaceOdDo = miesiaceOdDo;
	}

	public Object getMiesiaceOdDoValue(Object k) {
        return miesiaceOdDo.get(k);
    }

    public void setMiesiaceOdDoValue(Object k, Object v) {
    	miesiaceOdDo.put(k,v);
    }	
	
	public Map getDniTygodniaMap() {
		return dniTygodniaMap;
	}

	public void setDniTygodniaMap(Map dniTygodniaMap) {
		this.dniTygodniaMap = dniTygodniaMap;
	}

	public Object getDniTygodniaMapValue(Object k) {
        return dniTygodniaMap.get(k);
    }

    public void setDniTygodniaMapValue(Object k, Object v) {
    	dniTygodniaMap.put(k,v);
    }	
	
	public Miesiace getM() {
		return m;
	}

	public void setM(Miesiace m) {
		this.m = m;
	}

	/**
	 * This reset is intentionally empty, so the maps keep their entries across submits of the same
	 * instance. Keys that a request does not send retain their previous values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

    }	
}
