package pl.ixranix.pomost.module.pracownik.action;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.pracownik.form.AktywnoscForm;
import pl.ixranix.pomost.module.pracownik.form.GrupaForm;
import pl.ixranix.pomost.module.pracownik.form.PracownikForm;
import pl.ixranix.pomost.module.pracownik.form.ZmianaHaslaForm;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.HaslaPracownikow;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HaslaPracownikowService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Struts dispatch actions for workers: unlocking and blocking accounts, editing workers and groups
 * with their rights, the activity log and password changes. The session attribute "logged" is the
 * current worker and "grupa" is that worker's group.
 */
public class PracownikAction extends SecureDispatchAction {

   private static Log log = LogFactory.getLog( PracownikAction.class ); 
    
    private PracownikService pracownikService;
    private KlientService klientService;
    private ListaWyplatService listaWyplatService;
    private DecyzjaService decyzjaService;
    private PodmiotGospService podmiotGospService;
    private WniosekService wniosekService;
    private WywiadService wywiadService;
    private DaneUzytkownikaService daneUzytkownikaService;
    private HaslaPracownikowService haslaPracownikowService;
    private RodzinaService rodzinaService;
    
    public ActionForward odblokujPracownika(ActionMapping mapping, ActionForm form,
                          HttpServletRequest request, HttpServletResponse response) throws Exception {
//      odblokowuje jednego pracownka
        String idPracownika = request.getParameter("idPracownika");
        request.setAttribute("idPracownika", idPracownika);
        Pracownik pracownik = pracownikService.findById(new Integer(idPracownika));
        // Unlocking here also sets the failed-login counter to 0. The bulk unlock below sets it to
        // null instead.
        pracownik.setCzyZablokowany(new Short("0"));
        pracownik.setIloscNiePrawLog(new Integer("0"));
        pracownikService.save(pracownik);
        
      // pokazuje dane tego pracownika żeby dalej edytować
        PracownikForm pracownikForm = (PracownikForm) form;
        pracownikForm.setPracownik( pracownik );
        // A null flag becomes the text "null". In save, new Short("null") then throws and is
        // swallowed, so the entity's flag is left as it is.
        pracownikForm.setCzyZablokowany( pracownik.getCzyZablokowany()+"" );
        // The stored hash is kept in the form. save compares it with the submitted haslo to tell
        // whether the password was changed.
        pracownikForm.setStareHaslo( pracownik.getHaslo() );

        List listaGrup = pracownikService.findGrupy();
        request.setAttribute("grupy", listaGrup);
        request.setAttribute( "listaFilii", daneUzytkownikaService.getAll() );
        return mapping.findForward( "edycjaPracownika" );
    }
    
    public ActionForward prepareParametryPracownika(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        PracownikForm pracownikForm = (PracownikForm) form;
        Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
        pracownikForm.setPracownik( pracownik );
        
        // With mutable off, a later reset of the form keeps the logged worker set here.
        pracownikForm.setMutable(false);

        return mapping.findForward("parametryPracownikaVm");
    }
    
    public ActionForward saveParametryPracownika( ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        PracownikForm pracownikForm = (PracownikForm) form;
        
        Pracownik pracownik = pracownikForm.getPracownik();
        HashMap hm = pracownik.getMapaParametry();

        byte[] bajty = null;
        try {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         ObjectOutputStream out = new ObjectOutputStream(bos);
         out.writeObject(hm);
         out.close();
         // ISO-8859-1 maps each byte 0..255 to exactly one char, so getBytes("ISO-8859-1") gives
         // the same bytes back when reading. For example, byte 0xAC becomes U+00AC and then 0xAC
         // again. Other charsets would corrupt the stream.
         pracownik.setParametry( bos.toString("ISO-8859-1") );
         pracownikService.save( pracownik );
         pracownik.setMapaParametry(hm);
         // The session copy is replaced so later requests see the new parameters. Any failure is
         // only printed, and the method still forwards to index.
         request.getSession().setAttribute("logged", pracownik);
      } catch (Exception ex ) {
         ex.printStackTrace();
      }

        return mapping.findForward( "index" );
    }
    
    public ActionForward listaPracownikow(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
      
        HttpSession session = request.getSession();
        Pracownik user = (Pracownik) session.getAttribute("logged");
        Integer filiaDoListy = user.getFilia();
        String filija;
        try {
         filija = request.getParameter("filiadlalistapracownik");
         // Integer.decode accepts "0x1F", "#1F" and a leading 0 as octal, so "010" gives 8. A
         // missing parameter throws inside the try and leaves null.
         filiaDoListy = Integer.decode(filija);
         
        } catch(Exception e) { filiaDoListy = null; }
        // brak lub zerowa filia w zadaniu - filia zalogowanego pracownika
        if(filiaDoListy==null || filiaDoListy==0) {
         filiaDoListy = user.getFilia();
        }
        List listaPracownikow = pracownikService.findInFiliaAll( filiaDoListy );
        request.setAttribute( "listaFilii", daneUzytkownikaService.getAll() );

        // Kept in the session because zablokujOdblokujPracownikow reads this list back from there.
        session.setAttribute("listaPracownikow",  listaPracownikow);
        request.setAttribute("wyborfilii", filiaDoListy);
        return mapping.findForward("listaPracownikow");
    }
    
    public ActionForward listaGrup(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
      
        List listaGrup = pracownikService.findGrupy();
        request.setAttribute("listaGrup",  listaGrup);

        if(log.isDebugEnabled()) {
         log.debug( "rozmiar listy pracownikow: " + listaGrup.size() );
        }        
        return mapping.findForward("listaGrup");
    }
    
    public ActionForward zablokujOdblokujPracownikow(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
      //-- boolean lockEmplo == false - odblokuj pracowników
      boolean lockEmplo = false;
      String lockEmploStr = request.getParameter("lockEmplo");

      // new Boolean is true only for "true", in any case. A missing or other value means unblock.
      lockEmplo = new Boolean( lockEmploStr ).booleanValue();
      // pobieram pracownika zalogowanego
      HttpSession session = request.getSession();
      Pracownik user = (Pracownik) session.getAttribute("logged");
      List<Pracownik> listaPracownikow = null;
      listaPracownikow = (List)session.getAttribute("listaPracownikow");
      if(listaPracownikow != null) {
       for( Pracownik pracownik : listaPracownikow ) {
           // The logged worker is always skipped, so nobody can block or unblock themselves here.
           if( pracownik.getIdPracownika().intValue() != user.getIdPracownika().intValue() ) {
             String reqPar = request.getParameter( "pracus"+pracownik.getIdPracownika().intValue() );
             // A checkbox named "pracus" plus the id, with value "1", selects a worker. For
             // example, "pracus42" selects id 42.
             if( reqPar != null && reqPar.trim().equals( "1" ) ) {
                if( lockEmplo ) {
                   pracownik.setCzyZablokowany( new Short( "1" ) );
                } else {
                   pracownik.setCzyZablokowany( new Short("0") );
                   pracownik.setIloscNiePrawLog( null );
                }
             }
           // Every listed worker except the logged one is saved, including unselected ones.
           pracownikService.save(pracownik);
           }
       }
      }
      // Rebuilds the list so the session copy and the page reflect the new flags.
      return listaPracownikow( mapping, form, request, response );
    }
    
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request, HttpServletResponse response) throws Exception {      
        HttpSession session = request.getSession();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");

        Integer idPracownika = null;
        try {
         idPracownika = new Integer( request.getParameter("idPracownika") );
        } catch( Exception e ) {
         // Falls back to the request attribute when the id arrives from another action in the same
         // request. If both are missing, new Integer(null) throws NumberFormatException.
         idPracownika = new Integer( (String) request.getAttribute("idPracownika") );
        }
        Pracownik pracownik = pracownikService.findById(idPracownika);

        PracownikForm pracownikForm = (PracownikForm) form;
        // Mutable on lets reset clear the previous worker. Mutable off keeps the values set below.
        pracownikForm.setMutable(true);
        pracownikForm.reset(mapping, request);
        pracownikForm.setMutable(false);

        pracownikForm.setPracownik(pracownik);
        pracownikForm.setCzyZablokowany( pracownik.getCzyZablokowany()+"" );
        pracownikForm.setStareHaslo( pracownik.getHaslo() );

        List listaGrup = pracownikService.findGrupy();
        request.getSession().setAttribute("grupy", listaGrup);

      try {  
         HashMap parametryMapa = null;
         // A null parametry or an unreadable stream ends in the empty catch, and iloscDopNieprLog
         // is simply not filled in.
         byte[] bajty = pracownik.getParametry().getBytes("ISO-8859-1");
         ByteArrayInputStream bais = new ByteArrayInputStream( bajty );
         ObjectInputStream in = new ObjectInputStream( bais );
         parametryMapa = (HashMap)in.readObject();
         
         String iloscDopNieprLog = (String)parametryMapa.get("iloscDopNieprLog");
         if( iloscDopNieprLog != null ) {
            pracownikForm.setIloscDopNieprLog( iloscDopNieprLog );
         } // if
      } catch (Exception e) {}
         
        request.setAttribute( "listaFilii", daneUzytkownikaService.getAll() );
        return mapping.findForward( "edycjaPracownika" );
    }
    
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request, HttpServletResponse response) throws Exception {

          Pracownik pracownik = new Pracownik();
          PracownikForm pracownikForm = (PracownikForm) form;
          pracownikForm.setMutable(true);
          pracownikForm.reset(mapping, request);
          pracownikForm.setMutable(false);
          pracownikForm.setPracownik(pracownik);

          List listaGrup = pracownikService.findGrupy();
          request.getSession().setAttribute("grupy", listaGrup);
          request.getSession().setAttribute( "listaFilii", daneUzytkownikaService.getAll() );

          return mapping.findForward("dodawaniePracownika");
    }
    
    public ActionForward prepareAddGrupa(ActionMapping mapping, ActionForm form,
                                         HttpServletRequest request, HttpServletResponse response) throws Exception {

         Grupa grupa = new Grupa();
         GrupaForm grupaForm = (GrupaForm) form;
         grupaForm.setMutable(true);
         grupaForm.reset(mapping, request);
         grupaForm.setGrupa(grupa);

         List listaGrup = pracownikService.findGrupy();
         grupaForm.setListaGrup(listaGrup);
         // Held in the session for the rights page of the group.
         request.getSession().setAttribute("listaPraw", PrawaUtils.getSetWszystkichPraw() );

         return mapping.findForward("edycjaGrupy");
    }
    
    public ActionForward prepareEditGrupa(ActionMapping mapping, ActionForm form,
                 HttpServletRequest request, HttpServletResponse response) throws Exception {
      // A missing idgrupy throws a NullPointerException on trim.
      Integer idGrupy = new Integer( request.getParameter("idgrupy").trim() );
      GrupaForm editForm = (GrupaForm) form;
      editForm.setGrupa( pracownikService.findGrupaById(idGrupy) );
      // One char per right. saveGrupa turns the edited array back into the prawa string.
      editForm.setPrawat( editForm.getGrupa().getPrawa().toCharArray() );

      List listaGrup = pracownikService.findGrupy();
      editForm.setListaGrup(listaGrup);
      request.getSession().setAttribute( "listaPraw", PrawaUtils.getSetWszystkichPraw() );

      return mapping.findForward("edycjaGrupy");
    }
    
    public ActionForward save(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response) throws Exception {

         HttpSession session = request.getSession();
         Pracownik user = (Pracownik)session.getAttribute("logged");
      
         PracownikForm pracownikForm = (PracownikForm) form;

         Pracownik pracownik = pracownikForm.getPracownik();

         List listaGrup = pracownikService.findGrupy();
         // Set before any check because every error path below forwards back to edycjaPracownika,
         // which needs the groups and branches.
         request.setAttribute("grupy", listaGrup);
         request.setAttribute( "listaFilii", daneUzytkownikaService.getAll() );

         // Branch data is attached only for a positive filia. A null or 0 filia leaves
         // DaneUzytkownika as it was.
         if( pracownik.getFilia() != null && pracownik.getFilia() > 0 ) {
            pracownik.setDaneUzytkownika( daneUzytkownikaService.fillDaneUzytkownika( pracownik.getFilia() ) );
         }

         // Both login and the submitted haslo need at least 6 chars, or the page shows
         // error.dlugoscHaslo. For an existing worker whose password was not changed, haslo is the
         // stored hash.
         if( pracownikForm.getPracownik().getLogin().length() >= 6 &&
             pracownikForm.getPracownik().getHaslo().length() >= 6) {
          // For a new worker any existing login is a clash. For an existing worker, only a login
          // owned by another id is a clash.
          if(pracownikForm.getPracownik().getIdPracownika() == null) {
            Pracownik p = pracownikService.findByLogin(pracownikForm.getPracownik().getLogin());
            if(p != null) {
               log.info( pracownik.getLogin()+"- ten sam login" );
               ActionMessages errors = new ActionMessages();
               errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.tenSamLogin"));
                saveErrors(request, errors);
               return mapping.findForward("edycjaPracownika");
             }
         } else {
            Pracownik p = pracownikService.findByLogin(pracownikForm.getPracownik().getLogin());
            if(p != null) {
             if(p.getIdPracownika().intValue() != pracownikForm.getPracownik().getIdPracownika().intValue()) {
               ActionMessages errors = new ActionMessages();
               errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.tenSamLogin"));
              saveErrors(request, errors);
               return mapping.findForward("edycjaPracownika");
            }
         }
      }

        if(pracownik.getIdPracownika() == null) {
            // A new worker always gets a hashed password and today's password date.
            pracownik.setHasloData( DateUtils.getAktualnaDataDate() );
//          -- zaszyfruj haslo nowego pracownika
            pracownik.setHaslo( FormUtils.zaszyfrujMD5( pracownikForm.getPracownik().getHaslo() ) );
        } else {
//          -- jesli doszlo do zmiany hasla
            if( !pracownikForm.getStareHaslo().equals( pracownik.getHaslo() ) ) {
               pracownik.setHasloData( DateUtils.getData("2001-01-01") );
               log.info( user.getLogin()+"- zmieniono hasło uzytkownikowi :"+pracownik.getLogin() );
            }
        }

        try {
         // A non-numeric value makes the Short parse throw, and the flag is then left unchanged.
         // Only a null value sets 0.
         if( pracownikForm.getCzyZablokowany() != null )
            pracownik.setCzyZablokowany( new Short(pracownikForm.getCzyZablokowany()) );
        } catch (Exception e) {}
        try {
         if( pracownikForm.getCzyZablokowany() == null ) pracownik.setCzyZablokowany( new Short("0") );
        } catch (Exception e) {}

      if( pracownik.getIdPracownika() != null ) {
        if( !pracownikForm.getStareHaslo().equals( pracownik.getHaslo() ) ) {
            pracownik.setHasloData( DateUtils.getAktualnaDataDate() );
            pracownik.setHaslo( FormUtils.zaszyfrujMD5( pracownikForm.getPracownik().getHaslo() ) );
            log.info( user.getLogin()+"- zmieniono hasło uzytkownikowi :"+pracownik.getLogin() );
        } else {
            // If the password is unchanged, the stored hash is written back rather than hashed a
            // second time.
            pracownik.setHaslo( pracownikForm.getStareHaslo() ); 
            }
      } // if

      // parameters : map serialize to string
      try {
         HashMap parametryMapa = null;
         byte[] bajty = pracownik.getParametry().getBytes("ISO-8859-1");
         ByteArrayInputStream bais = new ByteArrayInputStream( bajty );
         // The stream accepts only java.lang and java.util classes. A rejected class, a null
         // parametry or a broken stream all go to the catch below.
         ObjectInputStream in = otworzStrumienParametrow( bais );
         parametryMapa = (HashMap)in.readObject();

         // Only this key is replaced; the other entries of the map are written back.
         parametryMapa.put( "iloscDopNieprLog", pracownikForm.getIloscDopNieprLog() );
      // saving
         {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          ObjectOutputStream out = new ObjectOutputStream(bos);
          out.writeObject(parametryMapa);
          out.close();
          pracownik.setParametry( bos.toString("ISO-8859-1") );
         }
      } catch (Exception ex) {
         try {
          // The fallback starts a new map holding only iloscDopNieprLog, so any other stored
          // parameters are dropped.
          HashMap parametryMapa = new HashMap();
          parametryMapa.put( "iloscDopNieprLog", pracownikForm.getIloscDopNieprLog() );
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          ObjectOutputStream out = new ObjectOutputStream(bos);
          out.writeObject(parametryMapa);
          out.close();
          pracownik.setParametry( bos.toString("ISO-8859-1") );
         } catch (Exception e) {}
      } // try ex

      try {
            pracownikService.save(pracownik);
        } catch (Exception e) {
          // Logged here and rethrown so the failure still reaches the caller.
          log.error( e.getMessage(), e );
          throw e;
        }

        Grupa g = (Grupa)session.getAttribute("grupa");
        // Only a group with the worker-list right returns to the list. Others go to the home page.
        if(g != null && g.maUprawnienie( PrawaUtils.DOSTEP_SYSTEM_LISTA_PRACOWNIKOW )) {
         return mapping.findForward("listaPracownikowAkcja");
        } else return mapping.findForward("stronaGlowna");
      } else {
        log.info( pracownik.getLogin()+"- za krotkie haslo lub login" );
          ActionMessages errors = new ActionMessages();
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dlugoscHaslo"));
          saveErrors(request, errors);
        return mapping.findForward("edycjaPracownika");
       }
    }
    
    public ActionForward saveGrupa(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {

      GrupaForm gf = (GrupaForm) form;
      Grupa saveGrupa = gf.getGrupa();
      String prawaaa = new String( gf.getPrawat() );

      HttpSession session = request.getSession();
      Pracownik user = (Pracownik)session.getAttribute("logged");
      saveGrupa.setPrawa(prawaaa);

      if(saveGrupa.getIdGrupy() != null ) {
        try {
         // When the edited group is the logged worker's own group, the session copy is replaced so
         // the new rights apply at once. A null user group throws inside the try and is only
         // logged.
         if( saveGrupa.getIdGrupy().compareTo( user.getIdGrupy() ) == 0 ) session.setAttribute("grupa", saveGrupa);
       } catch (Exception e) {
         log.error( "Grupa jest null (prawdopodobnie super user)" + saveGrupa + " " + user.getIdGrupy() );
       }
      }

        pracownikService.saveGrupa(saveGrupa);
        List listaGrup = pracownikService.findGrupy();
        request.setAttribute("listaGrup",  listaGrup);

        return mapping.findForward("listaGrup");
    }
    
    public ActionForward delete(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
      HttpSession session = request.getSession();
      Pracownik user = (Pracownik)session.getAttribute("logged");

      Integer idPracownika = new Integer(request.getParameter("idPracownika"));
      if(idPracownika!= null) log.info("kasowanie pracownika id=" + idPracownika);
      else log.error("Nie znaleziono pracownika id=null");

      Pracownik pracownik = pracownikService.findById(idPracownika);
      // The login is read before removal so it can still be logged afterwards.
      String login = pracownik.getLogin();

      pracownikService.remove(pracownik);

      log.info( user.getLogin()+"- Usunięto pracownika: " + login );

      return mapping.findForward("listaPracownikowAkcja");
    }
    
    public ActionForward deleteGrupa(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
      HttpSession session = request.getSession();
      Grupa usergrupa = (Grupa)session.getAttribute("grupa");

      Integer idgrupy = new Integer(request.getParameter("idgrupy"));
        if(idgrupy!= null) log.info("kasowanie grupy id=" + idgrupy);
      else log.error("Nie znaleziono grupy id=null");

      Grupa grupa = pracownikService.findGrupaById(idgrupy);
      pracownikService.removeGrupa(grupa);

      // The name comes from the object loaded before removal.
      log.info("- Usunięto grupe: " + grupa.getNazwa() );

      List listaGrup = pracownikService.findGrupy();
      request.setAttribute("listaGrup",  listaGrup);

      return mapping.findForward("listaGrup");
    }
    
    public ActionForward prepareZmianaHasla(ActionMapping mapping, ActionForm form,
                                  HttpServletRequest request, HttpServletResponse response)
        throws Exception {
        return mapping.findForward("zmianaHaslaVm");
    }

    public ActionForward prepareAktywnosc(ActionMapping mapping, ActionForm form,
                                                      HttpServletRequest request, HttpServletResponse response) throws Exception {
        AktywnoscForm aform = (AktywnoscForm) form;

        aform.setMutable(true);
        aform.reset(mapping, request);
        aform.setMutable(false);
        
//      filia zalogowanego pracownika
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
        Integer filia = null;

        // A null filia is passed when there is no logged worker or the worker has no branch.
        filia = ((p!= null && p.getFilia()!=null)?p.getFilia():null);

        List pracownicy = pracownikService.findInFiliaAll(filia);
        request.setAttribute("pracownicy", pracownicy);
        return mapping.findForward("aktywnosc");
    }
    
    public ActionForward pokazAktywnosc(ActionMapping mapping, ActionForm form,
                                                    HttpServletRequest request, HttpServletResponse response) throws Exception {
        AktywnoscForm aform = (AktywnoscForm) form;

        aform.setMutable(false);

        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");

        Integer filia = null;
        filia = ((p!= null && p.getFilia()!=null)?p.getFilia():null);

        // An empty or missing idPracownika gives a null worker to the query.
        Integer pracownikId = ((aform.getIdPracownika() != null && aform.getIdPracownika().length() > 0)?Integer.valueOf(aform.getIdPracownika()):null);
        Pracownik pracownik = (pracownikId != null?pracownikService.findById(pracownikId):null);

        int pageNumber = 0;
        String orderBy = null;
        if (aform.getPageNumber() != null && aform.getPageNumber().length() > 0) {
            // The page number on the form starts at 1, and the query page starts at 0. For
            // example, "3" gives 2. A missing value gives page 0.
            pageNumber = Integer.parseInt(aform.getPageNumber()) - 1;
        }

        String sortOrder = aform.getSortOrder();

        if (sortOrder == null || sortOrder.length() == 0) {
            // The default order is descending. The default sort field, set below, is "pracownik".
            sortOrder = "desc";
        }

        List pracownicy = pracownikService.findInFiliaAll(filia);

        Map typOperacji = aform.getTypOperacji();
        Map typObiektu = aform.getRodzajObiektu();
        Set stOp = typOperacji.entrySet();
        Set stOb = typObiektu.entrySet();
        Map mt1 = new HashMap();// mapa dla obiektów
        Map mt2 = new HashMap();// mapa dla operacji
        Map.Entry el;
        Iterator iter;
        iter = stOb.iterator();
        while(iter.hasNext()) {
         el = (Map.Entry)iter.next();
         Object key = el.getKey();
         Object val = el.getValue();

         // Only ticked entries, those with value "tak", are kept.
         if(val!= null && val.equals("tak")) mt1.put(key, val);
        }
        typObiektu = mt1;

        Iterator iter1;
        iter1 = stOp.iterator();
        while(iter1.hasNext()) {
         el = (Map.Entry)iter1.next();
         Object key = el.getKey();
         Object val = el.getValue();

         if(val!= null && val.equals("tak")) mt2.put(key, val);
        }
        typOperacji = mt2;
        // The filtered maps are put back on the form so the ticked boxes show again on the page.
        aform.setTypOperacji(typOperacji);
        aform.setRodzajObiektu(typObiektu);

        // If "wszystkie" is ticked, null is passed instead of the map for that kind.
        if(typOperacji!= null && typOperacji.get("wszystkie") != null && typOperacji.get("wszystkie").equals("tak"))
          typOperacji = null;

        if(typObiektu!= null && typObiektu.get("wszystkie") != null && typObiektu.get("wszystkie").equals("tak"))
         typObiektu = null;

        List aktywnosci = pracownikService.findOperacjeByPracownik(pracownik
                    , typOperacji
                    , typObiektu
                    , (aform.getSortBy() != null?aform.getSortBy():"pracownik")
                    , sortOrder
                    , aform.getDataOd()
                    , aform.getDataDo()
                    , pageNumber);

        Pager pager = new Pager(pracownikService.getResultSize(), pageNumber, true);

        List lazyFalseAktywnosci = new ArrayList(100);
        if(aktywnosci != null) {
         Iterator it = aktywnosci.iterator();

         while(it.hasNext()) {
           Aktywnosc el1 = (Aktywnosc) it.next();
           Osoba o = null;
           Decyzja d = null;
           Wniosek wn = null;
           Wywiad w = null;
           PodmiotGosp pg = null;
           Lista l = null;
           Rodzina r = null;

           try {
            o = ((el1.getIdOsoby() != null)?klientService.findById(el1.getIdOsoby()):null);
            d = ((el1.getIdDecyzji() != null)?decyzjaService.findById(el1.getIdDecyzji()):null);
            wn = ((el1.getIdWniosku() != null)?wniosekService.findById(el1.getIdWniosku().toString()):null);
            w = ((el1.getIdWywiadu() != null)?wywiadService.findById(el1.getIdWywiadu()):null);
            pg = ((el1.getIdPodmiotu() != null)?podmiotGospService.findById(el1.getIdPodmiotu()):null);
            l = ((el1.getIdListy() != null)?listaWyplatService.findById(el1.getIdListy()):null);
            r = ((el1.getIdRodzina()!= null)?rodzinaService.findById(el1.getIdRodzina()):null);

            // If none of the linked objects has its identifying field (person name, decision
            // number, application number, interview number, company name or list number), the
            // links are treated as missing.
            if( o == null || o.getImie() == null)
               if( d == null || d.getUrzNr() == null)
                 if( wn == null || wn.getNrWniosku() == null )
                   if( w == null || w.getNumer() == null )
                     if( pg == null || pg.getNazwa() == null )
                       if( l == null || l.getNumer() == null ) throw new Exception();
           } catch (Throwable t) {
             // Any lookup failure, or the check above, clears every link, including a family that
             // was found.
             o = null; d = null; wn = null; w = null; pg = null; l = null; r = null;
           }

           // A new copy is built with the looked-up objects attached. The thirteenth argument is
           // always null here.
           Aktywnosc a = new Aktywnosc(el1.getIdAktywnosci()
                                       , el1.getPracownik()
                                       , el1.getTyp()
                                       , el1.getNazwa()
                                       , el1.getOpis()
                                       , el1.getIdDecyzji()
                                       , el1.getIdListy()
                                       , el1.getIdOsoby()
                                       , el1.getIdPodmiotu()
                                       , el1.getIdWniosku()
                                       , el1.getIdWywiadu()
                                       , el1.getCzas()
                                       , null
                                       , el1.getIdRodzina()
                                       , o,d,wn,w,l,pg,r);
            lazyFalseAktywnosci.add(a);
         }// while
        }

        request.setAttribute("aktywnosci", lazyFalseAktywnosci);
        request.setAttribute("pager", pager);
        request.setAttribute("pracownicy", pracownicy);
        return mapping.findForward("aktywnosc");
    }
    
    public ActionForward zmienHasloSystem(ActionMapping mapping, ActionForm form,
                                            HttpServletRequest request, HttpServletResponse response) throws Exception {
      HttpSession session = request.getSession();
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        ZmianaHaslaForm zmianaForm=(ZmianaHaslaForm) form;

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
      Integer id = pracownik.getIdPracownika();

      pracownik=pracownikService.findById(id);

        String stareHaslo   = zmianaForm.getStareHaslo();
        String noweHaslo    = zmianaForm.getNoweHaslo();
        String reNoweHaslo  = zmianaForm.getNoweHasloPowt();

      String minIlZnakowHaslaStr = daneUzytkownika.getMinIlZnakowHaslaStr();
      Integer minIlZnakowHasla = null;
      try {
         // An unparsable or missing limit becomes null and is passed on as null.
         minIlZnakowHasla = Integer.parseInt( minIlZnakowHaslaStr );
      } catch ( Exception e ) {}

      String maxIlZnakowHaslaStr = daneUzytkownika.getMaxIlZnakowHaslaStr();
      Integer maxIlZnakowHasla = null;
      try {
         maxIlZnakowHasla = Integer.parseInt( maxIlZnakowHaslaStr );
      } catch ( Exception e ) {}

      String minIlZnakowNANHaslaStr = daneUzytkownika.getMinIlZnakowNANHaslaStr();
      Integer minIlZnakowNANHasla = null;
      try {
         minIlZnakowNANHasla = Integer.parseInt( minIlZnakowNANHaslaStr );
      } catch ( Exception e ) {}

      String czyMozeBycJakStare = daneUzytkownika.getParametryValue( "68" );
      String czyStareHasloWymagane = daneUzytkownika.getParametryValue( "70" );

        String zwrMess = pracownikService.sprawdzZmienHaslo( id.toString(), stareHaslo
                                                           , noweHaslo, reNoweHaslo
                                                           , minIlZnakowHasla, maxIlZnakowHasla, minIlZnakowNANHasla
                                                           , czyMozeBycJakStare, czyStareHasloWymagane );

        // Any non-blank message from the check means the change is refused. The message is shown
        // on the same page.
        if( zwrMess != null && zwrMess.trim().length() > 0 ) {
         request.setAttribute("zwrMess", zwrMess);
         return mapping.findForward("zmianaHaslaVm");
        } else {
         // The entity is refreshed before the new hash is set, so the save starts from the stored
         // state.
         pracownikService.refresh(pracownik);
         pracownik.setHaslo( FormUtils.zaszyfrujMD5( noweHaslo ) );
         pracownik.setHasloData( DateUtils.getAktualnaDataDate() );
         pracownikService.save( pracownik );
         request.setAttribute("zwrMess", "Hasło zmieniono");
         return mapping.findForward("zmianaHaslaVm");
        }
    }

    public ActionForward zmienHaslo(ActionMapping mapping, ActionForm form,
                                      HttpServletRequest request, HttpServletResponse response)
            throws Exception {              

        ZmianaHaslaForm zmianaForm=(ZmianaHaslaForm) form;

        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");

        Integer id = pracownik.getIdPracownika();
      pracownik=pracownikService.findById(id);

        boolean czyPoprawneHaslo = false;
        // Both the typed old password and the stored hash are trimmed before comparison.
        if( pracownik.getHaslo().trim().equals( FormUtils.zaszyfrujMD5( zmianaForm.getStareHaslo().trim() ).trim() ) )
            czyPoprawneHaslo = true;

        if(czyPoprawneHaslo && zmianaForm.getNoweHaslo().equals(zmianaForm.getNoweHasloPowt())) {

            List lista=ListUtils.createListFromSet(pracownik.getHaslaPracownikow());
            boolean powtorzoneHaslo = false;
            if(lista.size()>0) {
                Iterator it=lista.iterator();
                while(it.hasNext()){
                    HaslaPracownikow haslaPracownikow=(HaslaPracownikow)it.next();
                        // The new password is compared with every earlier hash. The loop does not
                        // stop at the first match, so each match is logged.
                        if( haslaPracownikow.getHaslo().trim().equals( FormUtils.zaszyfrujMD5( zmianaForm.getNoweHaslo().trim() ) ) ) {
                            powtorzoneHaslo = true;
                            log.error( pracownik.getLogin()+"- Nieudana zmiana hasla : Juz było takie hasło uzyte wczesniej" );
                        }
                    }
                }

            if(!powtorzoneHaslo) {
                pracownik.setHaslo( FormUtils.zaszyfrujMD5(zmianaForm.getNoweHaslo()) );
                pracownik.setHasloData(DateUtils.getAktualnaDataDate());
                // The worker is saved before the history entry. If the history save fails, it is
                // only printed and the change stays.
                pracownikService.save(pracownik);

                log.info( pracownik.getLogin()+"- Zmiana wlasnego hasla" );

                try{
                    HaslaPracownikow hasloPracownika=new HaslaPracownikow();
                    hasloPracownika.setHaslo( pracownik.getHaslo() );
                    hasloPracownika.setPracownik(pracownik);
                    haslaPracownikowService.save(hasloPracownika);}
                catch(Exception e){
                    e.printStackTrace();
                }

                return mapping.findForward("index");
            } else {
                log.info( pracownik.getLogin()+"- Nieudana zmiana hasla (takie hasło już było)" );
                ActionMessages errors = new ActionMessages();
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.powtorzonehaslo"));
                saveErrors(request, errors);

                return mapping.findForward("zmianaHaslaVm");
            }
        } else {
            log.info( pracownik.getLogin()+"- Nieudana zmiana hasla: blednie powtorzone" );
            ActionMessages errors = new ActionMessages();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.zlehaslo"));
            saveErrors(request, errors);
            return mapping.findForward("zmianaHaslaVm");
        }
    }

    private static ObjectInputStream otworzStrumienParametrow( InputStream wejscie ) throws IOException {
        return new ObjectInputStream( wejscie ) {
            protected Class<?> resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException {
                String nazwa = desc.getName();
                // Only class names starting with java.lang. or java.util. resolve. Any other name,
                // including array names such as "[Ljava.lang.String;", throws
                // InvalidClassException.
                if( !nazwa.startsWith( "java.lang." ) && !nazwa.startsWith( "java.util." ) ) {
                    throw new InvalidClassException( nazwa, "niedozwolona klasa parametrow" );
                }
                return super.resolveClass( desc );
            }
        };
    }

    public HaslaPracownikowService getHaslaPracownikowService() {
        return haslaPracownikowService;
    }

    public void setHaslaPracownikowService(HaslaPracownikowService haslaPracownikowService) {
        this.haslaPracownikowService = haslaPracownikowService;
    }
    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public ListaWyplatService getListaWyplatService() {
        return listaWyplatService;
    }

    public void setListaWyplatService(ListaWyplatService listaWyplatService) {
        this.listaWyplatService = listaWyplatService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }
    
}
