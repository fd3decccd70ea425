package pl.ixranix.pomost.module.pracownik.form;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Struts form for filtering an activity list by date range, employee, operation type and object
 * kind, with sorting and paging.
 */
public class AktywnoscForm extends MutableValidatorForm {
	private String dataOd;
	private String dataDo;
	private String idPracownika;
        private String sortBy;
        private String sortOrder;
	/**
	 * Both maps start non-null, so the indexed setters work even before the first reset.
	 */
	private Map typOperacji = new HashMap();
	private Map rodzajObiektu = new HashMap();
        private String pageNumber;
	
	/**
	 * @return Returns the dataDo.
	 */
	public String getDataDo() {
		return dataDo;
	}

	/**
	 * @param dataDo
	 *            The dataDo to set.
	 */
	public void setDataDo(String dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * @return Returns the dataOd.
	 */
	public String getDataOd() {
		return dataOd;
	}

	/**
	 * @param dataOd
	 *            The dataOd to set.
	 */
	public void setDataOd(String dataOd) {
		this.dataOd = dataOd;
	}

	public Map getRodzajObiektu() {
		return rodzajObiektu;
	}
	
	public void setRodzajObiektu(Map rodzajObiektu) {
		this.rodzajObiektu = rodzajObiektu;
	}
	
	public Object getRodzajObiektuValue(Object key) {
		return this.rodzajObiektu.get(key);
	}
	
	public void setRodzajObiektuValue(Object key, Object value) {
		rodzajObiektu.put(key, value);
	}
	
	public Map getTypOperacji() {
		return typOperacji;
	}
	
	public void setTypOperacji(Map typOperacji) {
		this.typOperacji = typOperacji;
	}
	
	public void setTypOperacjiValue(Object key, Object value) {
		this.typOperacji.put(key, value);
	}
	
	/**
	 * Despite its name this method stores a value and returns nothing, so it cannot serve as a
	 * read accessor for typOperacji.
	 */
	public void getTypOperacjiValue(Object key, Object value) {
		this.typOperacji.put(key, value);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping
	 * , javax.servlet.http.HttpServletRequest)
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// On a mutable reset pageNumber is left unchanged, and sortOrder becomes an empty string
		// rather than null like sortBy.
		if (isMutable()) {
			this.dataDo = null;
			this.dataOd = null;
			this.idPracownika = null;
                        this.sortBy = null;
			this.typOperacji = new HashMap();
			this.rodzajObiektu = new HashMap();
                        sortOrder = "";
		}
	}
	
	/**
	 * @return Returns the idPracownika.
	 */
	public String getIdPracownika() {
		return idPracownika;
	}
	/**
	 * @param idPracownika
	 *            The idPracownika to set.
	 */
	public void setIdPracownika(String idPracownika) {
		this.idPracownika = idPracownika;
	}

        /**
         * @return the sortBy
         */
        public String getSortBy() {
                return sortBy;
        }

        /**
         * @param sortBy the sortBy to set
         */
        public void setSortBy(String sortBy) {
                this.sortBy = sortBy;
        }

        public String getPageNumber() {
                return pageNumber;
        }

        public void setPageNumber(String pageNumber) {
                this.pageNumber = pageNumber;
        }

        /**
         * @return the sortOrder
         */
        public String getSortOrder() {
                return sortOrder;
        }

        /**
         * @param sortOrder the sortOrder to set
         */
        public void setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
        }
}
