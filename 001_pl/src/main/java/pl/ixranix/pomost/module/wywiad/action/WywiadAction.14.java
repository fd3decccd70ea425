package pl.ixranix.pomost.module.wywiad.action;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.ZalacznikDoWywiaduService;

public class WywiadAction extends SecureDispatchAction
{
    private static Log log = LogFactory.getLog(WywiadAction.class);

    private KlientRodzinaService klientRodzinaService;
    private SlownikService slownikService;
    private WniosekService wniosekService;
    private SlowoService slowoService;
    private OswiadczenieService oswiadczenieService;
    private ZalacznikDoWywiaduService zalacznikDoWywiaduService;

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public static Log getLog() {
        return log;
    }

    public static void setLog(Log log) {
        WywiadAction.log = log;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public SlowoService getSlowoService() {
        return slowoService;
    }

    public void setSlowoService(SlowoService slowoService) {
        this.slowoService = slowoService;
    }

    public OswiadczenieService getOswiadczenieService() {
        return oswiadczenieService;
    }

    public void setOswiadczenieService(OswiadczenieService oswiadczenieService) {
        this.oswiadczenieService = oswiadczenieService;
    }

    public ActionForward prepareDokumenty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WywiadForm wywiadForm = (WywiadForm)form;
        return mapping.findForward("dokumenty");
    }

    public ActionForward saveDokumenty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Returns a fixed Velocity view path instead of a forward declared in the mapping.
        return new ActionForward("/velocity/wniosek/dokumentyOk.vm");
    }

    public ZalacznikDoWywiaduService getZalacznikDoWywiaduService() {
        return zalacznikDoWywiaduService;
    }

    public void setZalacznikDoWywiaduService(ZalacznikDoWywiaduService zalacznikDoWywiaduService) {
        this.zalacznikDoWywiaduService = zalacznikDoWywiaduService;
    }

    // Removes the entry under KLUCZ and shifts every higher numeric key down by one.
    private HashMap reorderMap(Integer KLUCZ, Map input)
    {
        // Works on a copy, so the caller's map is left unchanged. Every key must parse as an int,
        // or parseInt throws NumberFormatException.
        HashMap m = new HashMap(input);
        int klucz = KLUCZ.intValue();
        m.remove(""+klucz);
        // Iterates the original input, not m, so shifted values are read before m is rewritten.
        // For example, removing 2 from keys 1, 2, 3 leaves 1 and 2, where 2 now holds the old
        // value of 3.
        Set s = input.entrySet();
        Iterator i = s.iterator();
        HashMap tempMap = new HashMap();
        while(i.hasNext())
        {
            Map.Entry element = (Map.Entry)i.next();
            String key = (String)element.getKey();
            int intKey = Integer.parseInt(key);
            Object val = element.getValue();
            if(intKey>klucz) {
                tempMap.put(""+(intKey-1), val);
                m.remove(key);
           }
        }
        // Shifted entries are added only after all old keys are removed, so a moved value cannot
        // be overwritten by a key that is removed later.
        m.putAll(tempMap);
        return m;
    }
    // Removes the income entries of KLUCZ (keys KLUCZ followed by one digit) and shifts later keys down by ten.
    private HashMap reorderMapDochody(Integer KLUCZ, Map input)
    {
        HashMap m = new HashMap(input);
        int klucz = KLUCZ.intValue();
        int lastDochod = 0;
        // Income keys for klucz are klucz followed by one digit. The first missing digit marks the
        // end of that block, and lastDochod records it. For example, with klucz 2 and keys 20, 21,
        // 30, 31, the missing key 22 gives lastDochod 22.
        for(int j=0;j<10;j++)
        {
            if(m.remove(""+klucz+j)==null) {
                lastDochod = klucz*10+j;
                break;
            }
        }
        Set s = input.entrySet();
        Iterator i = s.iterator();
        HashMap tempMap = new HashMap();
        while(i.hasNext())
        {
            Map.Entry element = (Map.Entry)i.next();
            String key = (String)element.getKey();
            int intKey = Integer.parseInt(key);
            Object val = element.getValue();
            // Every key above lastDochod moves down by ten. In the example, 30 and 31 become 20
            // and 21, reusing the removed block.
            if(intKey>lastDochod) {
                tempMap.put(""+(intKey-10), val);
                m.remove(key);
           }
        }
        m.putAll(tempMap);
        return m;
    }

    // Drops idOsoby and decrements every position value greater than its own.
    private Map reorderIdMap(Integer idOsoby, Map input)
    {
        Map returnMap=new HashMap();
        Set eSet = input.entrySet();
        // idOsoby must be present in input, or the unboxing of thisVal throws
        // NullPointerException.
        Integer thisVal = (Integer)input.get(idOsoby);
        Iterator iter = eSet.iterator();
        while(iter.hasNext())
        {
            Map.Entry ent = (Map.Entry)iter.next();
            Integer key= (Integer)ent.getKey();
            Integer value = (Integer)ent.getValue();
            // Values are positions. Every position after the removed one closes the gap by one,
            // and lower positions keep their value.
            if(value.intValue()>thisVal.intValue()) {
                returnMap.put(key, new Integer(value.intValue()-1));
            }
            else {
                returnMap.put(key, value);
            }
        }
        // The removed id is dropped only after the loop, so its own entry is briefly copied
        // unchanged.
        returnMap.remove(idOsoby);
        return returnMap;
    }


}
