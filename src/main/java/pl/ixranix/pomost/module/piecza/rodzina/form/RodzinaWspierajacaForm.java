package pl.ixranix.pomost.module.piecza.rodzina.form;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;
import pl.ixranix.pomost.util.DateUtils;

public class RodzinaWspierajacaForm extends MutableValidatorForm {
    private List<RodzinaRodzinaWspierajaca> historiaRodzinyWspierajacej;

    /**
     * ktory is 1-based, so entry 1 is list index 0. The entry must already be in the list, or get
     * throws IndexOutOfBoundsException.
     */
    public void setDataOd(int ktory, String s) {
        RodzinaRodzinaWspierajaca rw = historiaRodzinyWspierajacej.get(ktory - 1);
        rw.setDataOd(DateUtils.getData(s));
        historiaRodzinyWspierajacej.set(ktory - 1, rw);
    }

    /**
     * Uses the same 1-based index as setDataOd. The entry must already exist, so load the history
     * before binding dates.
     */
    public void setDataDo(int ktory, String s) {
        RodzinaRodzinaWspierajaca rw = historiaRodzinyWspierajacej.get(ktory - 1);
        rw.setDataDo(DateUtils.getData(s));
        historiaRodzinyWspierajacej.set(ktory - 1, rw);
    }

    public List<RodzinaRodzinaWspierajaca> getHistoriaRodzinyWspierajacej() {
        return historiaRodzinyWspierajacej;
    }

    public void setHistoriaRodzinyWspierajacej(List<RodzinaRodzinaWspierajaca> historiaRodzinyWspierajacej) {
        this.historiaRodzinyWspierajacej = historiaRodzinyWspierajacej;
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The list is replaced with an empty one only when the form is mutable. Otherwise the
        // loaded history stays for the next request.
        if (isMutable()) {
            historiaRodzinyWspierajacej = new ArrayList<RodzinaRodzinaWspierajaca>();
        }
    }
}
