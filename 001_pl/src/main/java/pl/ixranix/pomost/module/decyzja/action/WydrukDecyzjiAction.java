package pl.ixranix.pomost.module.decyzja.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.settings.PomostPaths;

public class WydrukDecyzjiAction extends SecureDispatchAction {

  private static Log log = LogFactory.getLog(WydrukDecyzjiAction.class);
  private DecyzjaService decyzjaService;
  private SwiadczenieService swiadczenieService;
  private HarmonogramService harmonogramService;
  private PodmiotGospService podmiotGospService;
  private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
  private ZasilekService zasilekService;
  private SlownikService slownikService;
  private DaneUzytkownikaService daneUzytkownikaService;
  private OrzeczenieWyrokService orzeczenieWyrokService;
  private SzablonWydrukuService szablonWydrukuService;
  private Map mapa = new HashMap();

  public SzablonWydrukuService getSzablonWydrukuService() {
    return szablonWydrukuService;
  }

  public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
    this.szablonWydrukuService = szablonWydrukuService;
  }

  public OrzeczenieWyrokService getOrzeczenieWyrokService() {
    return orzeczenieWyrokService;
  }

  public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
    this.orzeczenieWyrokService = orzeczenieWyrokService;
  }

  public DaneUzytkownikaService getDaneUzytkownikaService() {
    return daneUzytkownikaService;
  }

  public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
    this.daneUzytkownikaService = daneUzytkownikaService;
  }

  public ActionForward drukujDecyzjeZPliku(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    Decyzja decyzja = decyzjaService.findById(Integer.valueOf(idDecyzji));
    String fileName = decyzja.getNazwaPliku();
    String fullFileName = PomostPaths.getInstance().getDecyzjeDoWydrukuPath()+File.separator+decyzja.getIdDecyzji()+File.separator+decyzja.getNazwaPliku();
    FileInputStream fis = null;
    ByteArrayOutputStream baos = null;
    try {
      File file = new File(fullFileName);
      byte bytes[] = new byte[(int) file.length()];

      fis = new FileInputStream(file);
      baos = new ByteArrayOutputStream((int) file.length());
      int offset = 0;
      int numread = 0;
      while (offset < bytes.length && (numread = fis.read(bytes, offset, bytes.length - offset)) != -1) offset += numread;

      baos.write(bytes);
      request.setAttribute("baos", baos);
      request.setAttribute("fileName", fileName);
      request.setAttribute("contentType", new MimetypesFileTypeMap().getContentType(file));
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (fis != null) fis.close();
      } catch (Exception e) {
        e.printStackTrace();
        log.debug(e, e);
      }
    }
    return new ActionForward("/BinaryStreamServlet");
  }

  public ActionForward drukujDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    String wydrukDecyzji = drukujDecyzjeDoStringa(mapping, form, request, response, idDecyzji);
    String preview = request.getParameter("preview");
    request.setAttribute("preview", preview);
    if (wydrukDecyzji != null) return mapping.findForward("wydruk");
    else return mapping.findForward("preview");
  }

  public ActionForward drukujOswiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    String idDecyzji = request.getParameter("idDecyzji");
    String idSzablonu = request.getParameter("idSzablonu");
    drukujOswiadczenieDoStringa(mapping, form, request, response, idDecyzji, idSzablonu);
    return mapping.findForward("wydruk");
  }

  public ActionForward drukujDecyzjeSeryjnie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    String decyzjaWydruk = "";
    List listaDecyzji = (List) session.getAttribute("listaDecyzji");
    Iterator decyzjaIt = listaDecyzji.iterator();

    while (decyzjaIt.hasNext()) {
      Decyzja decyzja = (Decyzja) decyzjaIt.next();
      try {
        if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY) || decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY)) {
          decyzjaWydruk += drukujDecyzjeDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        } else if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_UCHYLAJACA_KEY) || decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)) {
          decyzjaWydruk += drukujDecyzjeUchylajacaDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        } else if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY)) {
          decyzjaWydruk += drukujDecyzjeOdmownaDoStringa(mapping, form, request, response, decyzja.getIdDecyzji().toString());
        }
        decyzjaWydruk += "<p style=\"page-break-after: always\">&nbsp;</p>";
      } catch (Exception e) {
        e.printStackTrace();
        decyzjaWydruk += "Wyst\u0105pi\u0142 b\u0142\u0105d podczas wydruku decyzji nr :" + decyzja.getUrzNr() + "<p style=\"page-break-after: always\">&nbsp;</p>";
      }
    }
    request.setAttribute("wydruk", decyzjaWydruk);
    return mapping.findForward("wydruk");
  }
}
