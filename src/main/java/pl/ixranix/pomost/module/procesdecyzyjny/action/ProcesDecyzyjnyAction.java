package pl.ixranix.pomost.module.procesdecyzyjny.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.objects.Tree;

/**
 * Action Proces Decyzyjny
 */

public class ProcesDecyzyjnyAction extends SecureDispatchAction {

  // Standardowe servisy
  private KlientService klientService;
  /**
   * Services are set from outside through the setters below, and the tree builders use them
   * without null checks.
   */
  private WniosekService wniosekService;
  private DecyzjaService decyzjaService;
  private WywiadService wywiadService;
  private SwiadczenieService swiadczenieService;
  private HarmonogramService harmonogramService;

  // Needed Wysokosc miedzy jednym elementem, drugim elementem a jego dzieckiem
  private int neededHeight_Root = 0, neededHeight_Wniosek = 0, neededHeight_Decyzja = 0, neededHeight_Wywiad = 0,
      neededHeight_Swiadczenie = 0, neededHeight_Harmonogram = 0;

  // drawElem Wysokosc samego elementu
  private int drawElemHeight_Root = 0, drawElemHeight_Wniosek = 0, drawElemHeight_Decyzja = 0, drawElemHeight_Wywiad = 0,
      drawElemHeight_Swiadczenie = 0, drawElemHeight_Harmonogram = 0;

  // Needed Srzyrost szerokosci Drzewa przy przejsciu z poszczegolne poziomy
  private int neededWidth_Root = 0, neededWidth_Wniosek = 0, neededWidth_Decyzja = 0, neededWidth_Wywiad = 0,
      neededWidth_Swiadczenie = 0, neededWidth_Harmonogram = 0;

  // drawElem Szerokosc samego elementu
  private int drawElemWidth_Root = 0, drawElemWidth_Wniosek = 0, drawElemWidth_Decyzja = 0, drawElemWidth_Wywiad = 0,
      drawElemWidth_Swiadczenie = 0, drawElemWidth_Harmonogram = 0;

  // Inne parametry ktore sa zalezne od wielkosci poszczegolnych elem
  private int fontSize = 0, menuImgWidthNorm = 0, menuImgWidthBig = 0, menuTdHeight = 0, pozLisDivHeight = 0,
         pozLisDivHeightBig = 0, padding = 10;

  // Dodatkowa wysokosc odstepu miedzy elementami drzewa
  private int additionalSpaceWniosek = 0, additionalSpaceDecyzja = 0;

  /**
   * Builds the tree for the client and shows it. idKlienta must be a valid integer, because a
   * missing or non-numeric value throws here. A missing or non-numeric scale falls back to 0.
   */
  public ActionForward prepareProcesDecyzyjny(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
                                              final HttpServletResponse response) throws Exception {
    // pobranie Id zainteresowanego Klienta
    Integer idKlienta = new Integer(request.getParameter("idKlienta"));
    // Do przekazania obiektow do widoku
    HttpSession session = request.getSession();

    // Typ wyswietlania drzewa
    String scaleStr = request.getParameter("scale");
    // Any parse failure, including a null parameter, keeps scale 0, the normal size.
    int scaleInt = 0;
    try {
      scaleInt = Integer.parseInt(scaleStr);
    } catch (Exception e) {
    }

    // Utworzenie drzewa
    Tree treeRoot = makeTree(scaleInt, idKlienta);

    // przekazanie parametrow skali drzewa
    request.setAttribute("scale", scaleInt);

    // przekazanie Drzewa
    session.setAttribute("treeRoot", treeRoot);

    // przekazanie pozostalych parametrow
    puttParametersToSession(session);

    // The tree is kept in the session so that scaleProcesDecyzyjnyTree can resize it later without
    // reloading data.
    return new ActionForward("/velocity/procesDecyzyjny/procesDecyzyjny.vm");
  }

  /**
   * Shows the loading page only. It passes the scale and client id on, so that page can request
   * the real tree, and it builds no tree itself.
   */
  public ActionForward prepareProcesDecyzyjnyLoading(final ActionMapping mapping, final ActionForm form,
                                                     final HttpServletRequest request, final HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();
    // Throws on a missing or non-numeric client id, just like prepareProcesDecyzyjny.
    Integer idKlienta = new Integer(request.getParameter("idKlienta"));
    // Typ wyswietlania drzewa
    String scaleStr = request.getParameter("scale");
    int scaleInt = 0;
    try {
      scaleInt = Integer.parseInt(scaleStr);
    } catch (Exception e) {
    }

    request.setAttribute("scale", scaleInt);
    request.setAttribute("idKlienta", idKlienta); // do procesDecyzyjnyLoading
    // Fills the style attributes for the requested scale, although no tree has been laid out yet.
    puttParametersToSession(session);

    return new ActionForward("/velocity/procesDecyzyjny/procesDecyzyjnyLoading.vm");
  }

  /**
   * Resizes the tree stored by an earlier prepareProcesDecyzyjny in the same session. If none is
   * stored, an empty tree is shown.
   */
  public ActionForward scaleProcesDecyzyjnyTree(final ActionMapping mapping, final ActionForm form,
                                                final HttpServletRequest request, final HttpServletResponse response) throws Exception {
    HttpSession session = request.getSession();

    Tree treeRoot = (Tree) session.getAttribute("treeRoot");

    // Typ wyswietlania drzewa
    String scaleStr = request.getParameter("scale");
    int scaleInt = 0;
    try {
      scaleInt = Integer.parseInt(scaleStr);
    } catch (Exception e) {
    }

    // rescalTree sets the size fields for this scale, so puttParametersToSession below must run
    // after it to pass matching styles.
    treeRoot = rescalTree(scaleInt, treeRoot);

    request.setAttribute("scale", scaleInt);

    session.setAttribute("treeRoot", treeRoot);

    puttParametersToSession(session);

    return new ActionForward("/velocity/procesDecyzyjny/procesDecyzyjny.vm");
  }

  /**
   * Rebuilds the layout of a tree already held in the session for a new scale, without querying
   * any service again. Only the attached objects and names are copied from the old nodes; every
   * size, offset and position is recomputed, so the result matches what makeTree would give for
   * the same data. A null input yields an empty Tree with no object or children.
   */
  private Tree rescalTree(int scale, Tree treeRoot) {
    Tree treeRootReScal = new Tree();

    if (treeRoot != null) {
      int topShift = 150;
      rescalDimensions(scale);

      // Running vertical offsets, one per level, all starting 150 below the top. Each nested level
      // starts at its parent's current offset, and each parent's offset is copied down again once
      // a child level is done, so siblings never overlap.
      int currentSumNeededHeight_Wniosek = topShift, currentSumNeededHeight_Decyzja = topShift, currentSumNeededHeight_Swiadczenie = topShift, currentSumNeededHeight_Harmonogram = topShift;

      treeRootReScal.setObject(treeRoot.getObject());
      treeRootReScal.setNeededHeight(neededHeight_Root);
      treeRootReScal.setNeededWidth(neededWidth_Root);
      treeRootReScal.setDrawElemHeight(drawElemHeight_Root);
      treeRootReScal.setDrawElemWidth(drawElemWidth_Root);
      treeRootReScal.setCurrentSumNeededWidth(0);

      List<Tree> listaWnioskow = treeRoot.getChilds();
      Tree treeWniosekPop = null;
      // Null child lists are skipped, so a client without Wnioski, or nodes without children,
      // still render as single elements.
      if (listaWnioskow != null) { // sprawdzenie czy Klient ma wnioski
        for (Tree treeWniosekOld : listaWnioskow) {

          Tree treeWniosek = new Tree(treeWniosekOld.getName());
          treeWniosek.setObject(treeWniosekOld.getObject());
          treeWniosek.setPadding(padding);
          treeWniosek.setNeededHeight(neededHeight_Wniosek);
          treeWniosek.setNeededWidth(neededWidth_Wniosek);
          treeWniosek.setDrawElemHeight(drawElemHeight_Wniosek);
          treeWniosek.setDrawElemWidth(drawElemWidth_Wniosek);
          treeWniosek.setCurrentSumNeededWidth(neededWidth_Root);

          List<Tree> listaDecyzji = treeWniosekOld.getChilds();
          Tree treeDecyzjaPop = null;
          int additionalSpaceDecyzjaSum = 0; // dodatkowa miejsca w zaleznosci od liczby decyzji
          if (listaDecyzji != null) {// sprawdzenie czy Wniosek ma przypisane decyzje
            for (Tree treeDecyzjaOld : listaDecyzji) {
              Tree treeDecyzja = new Tree(treeDecyzjaOld.getName());
              treeDecyzja.setObject(treeDecyzjaOld.getObject());
              treeDecyzja.setPadding(padding);
              treeDecyzja.setNeededHeight(neededHeight_Decyzja);
              treeDecyzja.setNeededWidth(neededWidth_Decyzja);
              treeDecyzja.setDrawElemHeight(drawElemHeight_Decyzja);
              treeDecyzja.setDrawElemWidth(drawElemWidth_Decyzja);
              treeDecyzja.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek);

              List<Tree> listaSwiadczen = treeDecyzjaOld.getChilds();
              Tree treeSwiadczeniePop = null;
              if (listaSwiadczen != null) { // sprawdzenie czy Decyzja ma przypisane Swiadczenia
                for (Tree treeSwiadczenieOld : listaSwiadczen) {
                  Tree treeSwiadczenie = new Tree(treeSwiadczenieOld.getName());
                  treeSwiadczenie.setObject(treeSwiadczenieOld.getObject());
                  treeSwiadczenie.setPadding(padding);
                  treeSwiadczenie.setNeededHeight(neededHeight_Swiadczenie);
                  treeSwiadczenie.setNeededWidth(neededWidth_Swiadczenie);
                  treeSwiadczenie.setDrawElemHeight(drawElemHeight_Swiadczenie);
                  treeSwiadczenie.setDrawElemWidth(drawElemWidth_Swiadczenie);
                  treeSwiadczenie.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek + neededWidth_Decyzja);

                  List<Tree> listaHarmonogramow = treeSwiadczenieOld.getChilds();
                  Tree treeHarmonogramPop = null;

                  if (listaHarmonogramow != null) { // sprawdzenie czy Stiadczenie ma przypisane Harmonogramy
                    for (Tree treeHarmonogramOld : listaHarmonogramow) {
                      Tree treeHarmonogram = new Tree(treeHarmonogramOld.getName());
                      treeHarmonogram.setObject(treeHarmonogramOld.getObject());
                      // Harmonogramy get half the padding, using integer division, so at scale 0 a
                      // padding of 5 becomes 2.
                      treeHarmonogram.setPadding(padding / 2);
                      treeHarmonogram.setNeededHeight(neededHeight_Harmonogram);
                      treeHarmonogram.setNeededWidth(neededWidth_Harmonogram);
                      treeHarmonogram.setDrawElemHeight(drawElemHeight_Harmonogram);
                      treeHarmonogram.setDrawElemWidth(drawElemWidth_Harmonogram);
                      // Horizontal offset is the sum of widths of all levels to the left. At scale
                      // 0 that is 10 + 400 + 450 + 400 = 1260.
                      treeHarmonogram.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek + neededWidth_Decyzja
                                                               + neededWidth_Swiadczenie);
                      // The offset is set before it is incremented, so the first Harmonogram takes
                      // the Swiadczenie's own top.
                      treeHarmonogram.setCurrentSumNeededHeight(currentSumNeededHeight_Harmonogram);
                      treeHarmonogram.setUpBrother(treeHarmonogramPop);

                      // dodanie elementu z uzupelnionymi parametrami
                      treeSwiadczenie.addChild(treeHarmonogram);

                      treeHarmonogramPop = treeHarmonogram;

                      // Harmonogramy under one Swiadczenie stack downward by
                      // neededHeight_Harmonogram (115 at scale 0) and are not re-aligned to the
                      // Swiadczenie.
                      currentSumNeededHeight_Harmonogram += treeHarmonogram.getNeededHeight();

                      // Position is computed only after the parent, the offset and the upper
                      // brother are set, so calculateXYLocation sees all of them.
                      treeHarmonogram.calculateXYLocation();
                    }
                  }

                  treeSwiadczenie.setCurrentSumNeededHeight(currentSumNeededHeight_Swiadczenie);
                  treeSwiadczenie.setUpBrother(treeSwiadczeniePop);

                  treeDecyzja.addChild(treeSwiadczenie);

                  treeSwiadczeniePop = treeSwiadczenie;

                  currentSumNeededHeight_Swiadczenie += treeSwiadczenie.getNeededHeight();

                  // After each Swiadczenie, the Harmonogramy of the next one start at its top.
                  // With scale 0, the Swiadczenia under a Decyzja at 150 sit at 150, 400, 650.
                  currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

                  treeSwiadczenie.calculateXYLocation();
                }
              }

              treeDecyzja.setCurrentSumNeededHeight(currentSumNeededHeight_Decyzja);
              treeDecyzja.setUpBrother(treeDecyzjaPop);

              treeWniosek.addChild(treeDecyzja);
              treeDecyzjaPop = treeDecyzja;
              // Each Decyzja advances by its height plus additionalSpaceDecyzja. With scale 0 the
              // first one sits at 150 and the second at 150 + 300 + 130 = 580. This gap leaves
              // room for the Wywiad leaf drawn below it.
              currentSumNeededHeight_Decyzja += treeDecyzja.getNeededHeight() + additionalSpaceDecyzja;
              additionalSpaceDecyzjaSum += additionalSpaceDecyzja;

              // The next Decyzja's Swiadczenia and Harmonogramy start level with it, not under the
              // previous Decyzja's children.
              currentSumNeededHeight_Swiadczenie = currentSumNeededHeight_Decyzja;
              currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

              treeDecyzja.calculateXYLocation();

              // pobranie z Decyzji jej Wywiadu i dodanie go jako "lisc" pod treeDecyzja
              Wywiad wywiad = ((Decyzja) treeDecyzjaOld.getObject()).getWywiad();

              // A Decyzja with no Wywiad simply gets no down leaf. The leaf is not added as a
              // child, so it takes no part in the sibling offsets.
              if (wywiad != null) { // sprawdzenie czy ma jest przypisane wywiad

                Tree treeWywiad = new Tree("Wywiad_id_" + wywiad.getIdWywiadu());
                treeWywiad.setObject(wywiad);
                treeWywiad.setParent(treeDecyzja);
                treeWywiad.setPadding(padding);
                treeWywiad.setNeededHeight(neededHeight_Wywiad);
                treeWywiad.setNeededWidth(neededWidth_Wywiad);
                treeWywiad.setDrawElemHeight(drawElemHeight_Wywiad);
                treeWywiad.setDrawElemWidth(drawElemWidth_Wywiad);
                treeWywiad.setCurrentSumNeededWidth(treeDecyzja.getCurrentSumNeededWidth());
                // Wywiad umieszczany bezposrednio pod Decyzja
                treeWywiad.setCurrentSumNeededHeight(treeDecyzja.getCurrentSumNeededHeight() + treeDecyzja.getNeededHeight());

                // Leaves use their own placement method, since they have no upper brother and are
                // positioned against the Decyzja.
                treeWywiad.calculateXYLocationDownLeaf();

                treeDecyzja.setDownLeaf(treeWywiad);
              }
            }
          }

          treeWniosek.setCurrentSumNeededHeight(currentSumNeededHeight_Wniosek);
          treeWniosek.setUpBrother(treeWniosekPop);

          // dodanie elementu z uzupelnionymi parametrami
          treeRootReScal.addChild(treeWniosek);

          treeWniosekPop = treeWniosek;

          // A Wniosek advances by its own height plus the extra gap of every Decyzja it holds.
          // With scale 0 and two Decyzje, the next Wniosek starts at 150 + 150 + 2 * 130 = 560.
          currentSumNeededHeight_Wniosek += treeWniosek.getNeededHeight() + additionalSpaceDecyzjaSum;
          // Reset the deeper levels to the new Wniosek offset, so the next Wniosek's first Decyzja
          // lines up with it.
          currentSumNeededHeight_Decyzja = currentSumNeededHeight_Wniosek;
          currentSumNeededHeight_Swiadczenie = currentSumNeededHeight_Decyzja;
          currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

          // inicjalizacja pobocznych gowniorgrow (jak gdyby kazdy skladnik byl inicjalizowany osobno, niezaleznie od innych)
          treeWniosek.calculateXYLocation();
        }
      }

      // inicjalizacja najwiekszej pierdzielnicy
      treeRootReScal.calculateXYLocation();
    }

    return treeRootReScal;
  }

  /**
   * Sets every size used in the layout and in the view for the given scale: 0 is normal, -1 the
   * first reduction and -2 the second. Any other value leaves all fields as set by the previous
   * call on this instance, including padding, which starts at 10 before the first call.
   */
  private void rescalDimensions(int nr) {
    if (nr == 0) {// skala normalna
      neededHeight_Root = 100;
      neededHeight_Wniosek = 150;
      neededHeight_Decyzja = 300;
      neededHeight_Wywiad = 120;
      neededHeight_Swiadczenie = 250;
      neededHeight_Harmonogram = 115;

      drawElemHeight_Root = 90;
      drawElemHeight_Wniosek = 130;
      drawElemHeight_Decyzja = 250;
      drawElemHeight_Wywiad = 85;
      drawElemHeight_Swiadczenie = 220;
      drawElemHeight_Harmonogram = 95;

      neededWidth_Root = 10;
      neededWidth_Wniosek = 400;
      neededWidth_Decyzja = 450;
      neededWidth_Wywiad = 450;
      neededWidth_Swiadczenie = 400;
      neededWidth_Harmonogram = 800;

      drawElemWidth_Root = 90;
      drawElemWidth_Wniosek = 200;
      drawElemWidth_Decyzja = 300;
      drawElemWidth_Wywiad = 350;
      drawElemWidth_Swiadczenie = 250;
      drawElemWidth_Harmonogram = 550;

      fontSize = 14;
      menuImgWidthNorm = 18;
      menuImgWidthBig = 25;
      menuTdHeight = 33;
      pozLisDivHeight = 43;
      pozLisDivHeightBig = 65;
      padding = 5;

      additionalSpaceDecyzja = 130;

    } else if (nr == -1) {// Pierwsze pomniejszenie
      neededHeight_Root = 50;
      neededHeight_Wniosek = 120;
      neededHeight_Decyzja = 220;
      neededHeight_Wywiad = 110;
      neededHeight_Swiadczenie = 220;
      neededHeight_Harmonogram = 110;

      drawElemHeight_Root = 45;
      drawElemHeight_Wniosek = 90;
      drawElemHeight_Decyzja = 200;
      drawElemHeight_Wywiad = 75;
      drawElemHeight_Swiadczenie = 180;
      drawElemHeight_Harmonogram = 90;

      neededWidth_Root = 50;
      neededWidth_Wniosek = 250;
      neededWidth_Decyzja = 400;
      neededWidth_Wywiad = 400;
      neededWidth_Swiadczenie = 300;
      neededWidth_Harmonogram = 590;

      drawElemWidth_Root = 45;
      drawElemWidth_Wniosek = 180;
      drawElemWidth_Decyzja = 250;
      drawElemWidth_Wywiad = 280;
      drawElemWidth_Swiadczenie = 200;
      drawElemWidth_Harmonogram = 450;

      fontSize = 12;
      menuImgWidthNorm = 12;
      menuImgWidthBig = 18;
      menuTdHeight = 25;
      pozLisDivHeight = 30;
      pozLisDivHeightBig = 45;
      padding = 4;

      additionalSpaceDecyzja = 120;

    } else if (nr == -2) {// Drugie pomniejszenie
      // At this scale the extra Decyzja gap is 120 - 20 = 100.
      int minus = 20;

      neededHeight_Root = 30;
      neededHeight_Wniosek = 100;
      neededHeight_Decyzja = 200;
      neededHeight_Wywiad = 90;
      neededHeight_Swiadczenie = 200;
      neededHeight_Harmonogram = 85;

      drawElemHeight_Root = 20;
      drawElemHeight_Wniosek = 70;
      drawElemHeight_Decyzja = 130;
      drawElemHeight_Wywiad = 55;
      drawElemHeight_Swiadczenie = 100;
      drawElemHeight_Harmonogram = 65;

      neededWidth_Root = 30;
      neededWidth_Wniosek = 200;
      neededWidth_Decyzja = 350;
      neededWidth_Wywiad = 350;
      neededWidth_Swiadczenie = 250;
      neededWidth_Harmonogram = 400;

      drawElemWidth_Root = 20;
      drawElemWidth_Wniosek = 140;
      drawElemWidth_Decyzja = 200;
      drawElemWidth_Wywiad = 220;
      drawElemWidth_Swiadczenie = 180;
      drawElemWidth_Harmonogram = 300;

      fontSize = 8;
      menuImgWidthNorm = 6;
      menuImgWidthBig = 10;
      menuTdHeight = 15;
      pozLisDivHeight = 20;
      pozLisDivHeightBig = 30;
      padding = 2;

      additionalSpaceDecyzja = 120 - minus;

    }
  }

  /**
   * Builds the client's tree from the services: Klient, then Wniosek, Decyzja, Swiadczenie and
   * Harmonogram, with each Decyzja's Wywiad as a down leaf. Offsets are accumulated exactly as in
   * rescalTree, and the two must stay in step, or rescaling would move elements differently from
   * the first draw.
   */
  private Tree makeTree(int scale, Integer idKlienta) {

    int topShift = 150;

    // Przygotowanie parametrow drzewa;
    rescalDimensions(scale);

    int currentSumNeededHeight_Wniosek = topShift, currentSumNeededHeight_Decyzja = topShift, currentSumNeededHeight_Swiadczenie = topShift, currentSumNeededHeight_Harmonogram = topShift;

    // pobranie parametrow Klienta
    Osoba klient = klientService.findById(idKlienta);

    // inicjalizacja roota/korzenia przekazanym parametr Ident.Klienta
    Tree treeRoot = new Tree("Klient_id_" + idKlienta);
    treeRoot.setObject(klient);
    treeRoot.setNeededHeight(neededHeight_Root);
    treeRoot.setNeededWidth(neededWidth_Root);
    treeRoot.setDrawElemHeight(drawElemHeight_Root);
    treeRoot.setDrawElemWidth(drawElemWidth_Root);
    treeRoot.setCurrentSumNeededWidth(0);

    // pobranie Wnioskow na podstawie Id klienta
    List<Wniosek> listaWnioskow = wniosekService.findByKlientId(idKlienta.toString(), (short) 0);

    // The previous sibling is passed as the upper brother of the next one. The first node at each
    // level gets null.
    Tree treeWniosekPop = null;

    // petla po wnioskach
    for (Wniosek wniosek : listaWnioskow) {

      // inicjowanie domyslne parametrow (rysuje zawsze) Wniosku
      Tree treeWniosek = new Tree("Wniosek_id_" + wniosek.getIdWniosku());
      treeWniosek.setObject(wniosek);
      treeWniosek.setPadding(padding);
      treeWniosek.setNeededHeight(neededHeight_Wniosek);
      treeWniosek.setNeededWidth(neededWidth_Wniosek);
      treeWniosek.setDrawElemHeight(drawElemHeight_Wniosek);
      treeWniosek.setDrawElemWidth(drawElemWidth_Wniosek);
      treeWniosek.setCurrentSumNeededWidth(neededWidth_Root);

      // pobranie z danego Wniosku listy Decyzji przypisanych do niego
      List<Decyzja> listaDecyzji = decyzjaService.findByWniosekId(wniosek.getIdWniosku());

      Tree treeDecyzjaPop = null;
      int additionalSpaceDecyzjaSum = 0; // dodatkowa miejsca w zaleznosci od liczby decyzji
      for (Decyzja decyzja : listaDecyzji) {
        // inicjowanie domyslne parametrow (rysuje zawsze) Decyzji
        Tree treeDecyzja = new Tree("Decyzja_id_" + decyzja.getIdDecyzji());
        treeDecyzja.setObject(decyzja);
        treeDecyzja.setPadding(padding);
        treeDecyzja.setNeededHeight(neededHeight_Decyzja);
        treeDecyzja.setNeededWidth(neededWidth_Decyzja);
        treeDecyzja.setDrawElemHeight(drawElemHeight_Decyzja);
        treeDecyzja.setDrawElemWidth(drawElemWidth_Decyzja);
        treeDecyzja.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek);

        // pobranie wszyskich Swiadczen dla danej Decyzji
        List<Swiadczenie> listaSwiadczen = swiadczenieService.findSwiadczeniaByIdDecyzji(decyzja.getIdDecyzji().toString());

        Tree treeSwiadczeniePop = null;
        for (Swiadczenie swiadczenie : listaSwiadczen) {
          // inicjowanie domyslne parametrow (rysuje zawsze) Swiadczenia
          Tree treeSwiadczenie = new Tree("Swiadczenie_id_" + swiadczenie.getIdSwiadczenia());
          treeSwiadczenie.setObject(swiadczenie);
          treeSwiadczenie.setPadding(padding);
          treeSwiadczenie.setNeededHeight(neededHeight_Swiadczenie);
          treeSwiadczenie.setNeededWidth(neededWidth_Swiadczenie);
          treeSwiadczenie.setDrawElemHeight(drawElemHeight_Swiadczenie);
          treeSwiadczenie.setDrawElemWidth(drawElemWidth_Swiadczenie);
          treeSwiadczenie.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek + neededWidth_Decyzja);

          // pobranie wszyskich Harmonogramow dla danego Swiadczenia
          List<Harmonogram> listaHarmonogramow = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
          Tree treeHarmonogramPop = null;
          for (Harmonogram harmonogram : listaHarmonogramow) {
            // inicjowanie domyslne parametrow (rysuje zawsze) Harmonogramu
            Tree treeHarmonogram = new Tree("Harmonmogram_id_" + harmonogram.getIdHarmonogramu());
            treeHarmonogram.setObject(harmonogram);
            treeHarmonogram.setPadding(padding / 2);
            treeHarmonogram.setNeededHeight(neededHeight_Harmonogram);
            treeHarmonogram.setNeededWidth(neededWidth_Harmonogram);
            treeHarmonogram.setDrawElemHeight(drawElemHeight_Harmonogram);
            treeHarmonogram.setDrawElemWidth(drawElemWidth_Harmonogram);
            treeHarmonogram.setCurrentSumNeededWidth(neededWidth_Root + neededWidth_Wniosek + neededWidth_Decyzja
                                                     + neededWidth_Swiadczenie);
            treeHarmonogram.setCurrentSumNeededHeight(currentSumNeededHeight_Harmonogram);
            treeHarmonogram.setUpBrother(treeHarmonogramPop);

            // dodanie elementu z uzupelnionymi parametrami
            treeSwiadczenie.addChild(treeHarmonogram);

            treeHarmonogramPop = treeHarmonogram;

            currentSumNeededHeight_Harmonogram += treeHarmonogram.getNeededHeight();

            treeHarmonogram.calculateXYLocation();
          }

          treeSwiadczenie.setCurrentSumNeededHeight(currentSumNeededHeight_Swiadczenie);
          treeSwiadczenie.setUpBrother(treeSwiadczeniePop);

          treeDecyzja.addChild(treeSwiadczenie);

          treeSwiadczeniePop = treeSwiadczenie;

          currentSumNeededHeight_Swiadczenie += treeSwiadczenie.getNeededHeight();

          currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

          treeSwiadczenie.calculateXYLocation();
        }

        treeDecyzja.setCurrentSumNeededHeight(currentSumNeededHeight_Decyzja);
        treeDecyzja.setUpBrother(treeDecyzjaPop);

        treeWniosek.addChild(treeDecyzja);
        treeDecyzjaPop = treeDecyzja;
        currentSumNeededHeight_Decyzja += treeDecyzja.getNeededHeight() + additionalSpaceDecyzja;
        additionalSpaceDecyzjaSum += additionalSpaceDecyzja;

        currentSumNeededHeight_Swiadczenie = currentSumNeededHeight_Decyzja;
        currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

        treeDecyzja.calculateXYLocation();

        Wywiad wywiad = decyzja.getWywiad();

        if (wywiad != null) { // sprawdzenie czy ma jest przypisane wywiad

          Tree treeWywiad = new Tree("Wywiad_id_" + wywiad.getIdWywiadu());
          treeWywiad.setObject(wywiad);
          treeWywiad.setParent(treeDecyzja);
          treeWywiad.setPadding(padding);
          treeWywiad.setNeededHeight(neededHeight_Wywiad);
          treeWywiad.setNeededWidth(neededWidth_Wywiad);
          treeWywiad.setDrawElemHeight(drawElemHeight_Wywiad);
          treeWywiad.setDrawElemWidth(drawElemWidth_Wywiad);
          treeWywiad.setCurrentSumNeededWidth(treeDecyzja.getCurrentSumNeededWidth());
          // Wywiad umieszczany bezposrednio pod Decyzja
          treeWywiad.setCurrentSumNeededHeight(treeDecyzja.getCurrentSumNeededHeight() + treeDecyzja.getNeededHeight());

          treeWywiad.calculateXYLocationDownLeaf();

          treeDecyzja.setDownLeaf(treeWywiad);
        }
      }

      treeWniosek.setCurrentSumNeededHeight(currentSumNeededHeight_Wniosek);
      treeWniosek.setUpBrother(treeWniosekPop);

      // dodanie elementu z uzupelnionymi parametrami
      treeRoot.addChild(treeWniosek);

      treeWniosekPop = treeWniosek;

      // Same advance as in rescalTree: the Wniosek height plus all extra Decyzja gaps it
      // collected.
      currentSumNeededHeight_Wniosek += treeWniosek.getNeededHeight() + additionalSpaceDecyzjaSum;
      currentSumNeededHeight_Decyzja = currentSumNeededHeight_Wniosek;
      currentSumNeededHeight_Swiadczenie = currentSumNeededHeight_Decyzja;
      currentSumNeededHeight_Harmonogram = currentSumNeededHeight_Swiadczenie;

      // inicjalizacja pobocznych gowniorgrow (jak gdyby kazdy skladnik byl inicjalizowany osobno, niezaleznie od innych)
      treeWniosek.calculateXYLocation();
    }

    // inicjalizacja najwiekszej pierdzielnicy
    treeRoot.calculateXYLocation();

    return treeRoot;
  }

  /**
   * Publishes the scale-dependent sizes as preformatted CSS strings for the view. It reads the
   * fields last set by rescalDimensions, so it must be called after the tree is built or rescaled.
   */
  private void puttParametersToSession(HttpSession session) {
    session.setAttribute("fontSizePD", "font-size: " + fontSize + "px;");
    session.setAttribute("menuImgWidthNorm", menuImgWidthNorm + "");
    session.setAttribute("menuImgWidthBig", menuImgWidthBig + "");
    // The unit here is " px", with a leading space, unlike the other height attributes.
    session.setAttribute("menuTdHeight", menuTdHeight + " px");
    session.setAttribute("pozLisDivHeightPx", pozLisDivHeight + "px");
    session.setAttribute("pozLisDivHeightBigPx", pozLisDivHeightBig + "px");
    session
      .setAttribute(
        "pozLisDivStyle",
        "style=\"position: absolute; bottom: 1%; right: 1%; width:55%; border:1px solid #565656; padding: 1px; overflow : auto; background-color: #7E59EF; height: "
                                             +pozLisDivHeight +"px;\"");
  }

  public KlientService getKlientService() {
    return klientService;
  }

  public void setKlientService(KlientService klientService) {
    this.klientService = klientService;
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

  public SwiadczenieService getSwiadczenieService() {
    return swiadczenieService;
  }

  public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
    this.swiadczenieService = swiadczenieService;
  }

  public HarmonogramService getHarmonogramService() {
    return harmonogramService;
  }

  public void setHarmonogramService(HarmonogramService harmonogramService) {
    this.harmonogramService = harmonogramService;
  }

  public DecyzjaService getDecyzjaService() {
    return decyzjaService;
  }

  public void setDecyzjaService(DecyzjaService decyzjaService) {
    this.decyzjaService = decyzjaService;
  }
}
