package pl.ixranix.pomost.module.sprawozdanie.action;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.util.formBuilder.UniversalDAOJDBC;

/**
 * Fills a five-row by two-column grid of report cells, one SQL file per cell, and hands it to the
 * view as the "tabelka" request attribute.
 */
public class Sprawozdanie500Action extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(Sprawozdanie500Action.class);
	
	private UniversalDAOJDBC universalDAOJDBC;
	
    public ActionForward formularz(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
        return mapping.findForward("sprawozdanie");
    }
    
    public ActionForward sprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
    	
        request.getServletContext();
    	
   		Map<String, Object> tabelka = Maps.newHashMap();

   		// Row 2 holds an amount read from the first data row; every other row holds the number of
   		// data rows the query returned.
   		for (int _wiersz = 1; _wiersz <= 5; _wiersz++) {
   			for (int _kolumna = 1; _kolumna <= 2; _kolumna++) {
   				// A query that fails with SQLException yields an empty list, so that cell shows 0
   				// rather than aborting the whole report.
   				List<List<Object>> _dane = queryResult("T2", _wiersz, _kolumna);
        		switch (_wiersz) {
        		case 2:
	   				tabelka.put(komorka("T2", _wiersz, _kolumna), kwota(_dane));
        			break;
        		default:
	   				tabelka.put(komorka("T2", _wiersz, _kolumna), liczbaRekordow(_dane));        			
        			break;
        		}
   			}
   		}
    	
    	request.setAttribute("tabelka", tabelka);
    	
        return mapping.findForward("sprawozdanie");
    }

    /**
     * Uses the same rule as ilosc: the first value of the first data row, or ZERO when it is
     * missing or not a BigDecimal.
     */
    private BigDecimal kwota(@Nonnull List<List<Object>> data) {
    	return ilosc(data);
    }

    // pierwsza wartość pierwszego wiersza danych (wiersz 0 to nagłówek)
    private BigDecimal ilosc(@Nonnull List<List<Object>> data) {
		// Row 0 of the result is the header, so skip(1) reaches the first data row; with no data
		// row an empty list stands in.
		List<Object> _rekord = FluentIterable.from(data).skip(1).first().or(ImmutableList.of());
		Object _wartosc = FluentIterable.from(_rekord).first().orNull(); 
		return _wartosc instanceof BigDecimal ? (BigDecimal) _wartosc : BigDecimal.ZERO;
    }
    
    /**
     * Subtracts the header row; an empty result gives 0, not -1.
     */
    private int liczbaRekordow(@Nonnull List<List<Object>> data) {
    	return Math.max(0, data.size() - 1);
    }

	/**
	 * Reads the SQL text for one cell and runs it. IOException from reading propagates to the
	 * caller.
	 */
	private List<List<Object>> queryResult(@Nonnull String tabela, @Nonnull Integer wiersz, @Nonnull Integer kolumna) throws IOException {
		String _plik = plik(tabela, wiersz, kolumna);
		try (InputStream _plikStream = servlet.getServletContext().getResourceAsStream(_plik)) {
			return universalDAOJDBC.execute(IOUtils.toString(_plikStream));
		} catch (SQLException e) {
			log.error("{}", e);
			return ImmutableList.of();
		}
	}
    
    private String plik(@Nonnull String tabela, @Nonnull Integer wiersz, @Nonnull Integer kolumna) {
        // For example T2, row 2, column 1 gives /sprawozdania/500/sql/T2_w_02_k_01.sql.
        return String.format("/sprawozdania/500/sql/%s.sql", komorka(tabela, wiersz, kolumna));
    }
    
    /**
     * Key used both in the view map and in the SQL file name, for example T2_w_02_k_01.
     */
    private String komorka(@Nonnull String tabela, @Nonnull Integer wiersz, @Nonnull Integer kolumna) {
    	return String.format("%s_w_%s_k_%s", tabela, paddingLeft2(wiersz), paddingLeft2(kolumna));
    }
    
    /**
     * Pads to two digits only: 7 gives "07", 12 gives "12".
     */
    private String paddingLeft2(@Nonnull Integer num) {
    	return (num < 10 ? "0" : "") + num;
    }

	public void setUniversalDAOJDBC(UniversalDAOJDBC universalDAOJDBC) {
		this.universalDAOJDBC = universalDAOJDBC;
	}

}
