<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie">
<stripes:layout-component name="tresc">
<%-- Formularz świadczenia dla NoweSwiadczenieActionBean, SwiadczenieActionBean (edycja) i ZmienSwiadczenieActionBean (zmiana). --%>
<c:set var="s" value="${actionBean.swiadczenie}"/>
<c:set var="klasa" value="${actionBean['class'].name}"/>
<c:set var="zmiana" value="${fn:contains(klasa, 'ZmienSwiadczenie')}"/>
<c:set var="zablokowana" value="${not zmiana and actionBean.pelnaEdycjaZablokowana()}"/>
<c:set var="dec" value="${s.decyzjaByIdDecyzji}"/>
<%-- Odbiorców z rodziny podaje bean tylko, gdy osoba ma rodzinę (albo kreator podał osoby). --%>
<c:set var="nowe" value="${fn:contains(klasa, 'NoweSwiadczenie')}"/>
<c:set var="zKreatora" value="${nowe and not empty actionBean.kreatorSwiadczeniaContainer}"/>
<c:set var="zOdbiorcami" value="${not zmiana and (zKreatora or not empty (nowe ? dec.osoba.rodzina : s.osoba.rodzina))}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/> z dnia <fmt:formatDate value="${dec.dataPodjecia}" pattern="dd.MM.yyyy"/>, klient: <c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></p>
<stripes:form beanclass="${klasa}">
<c:if test="${not empty s.idSwiadczenia}"><stripes:hidden name="swiadczenie" value="${s.idSwiadczenia}"/></c:if>
<c:if test="${zmiana}"><stripes:hidden name="stare"/></c:if>
<stripes:hidden name="swiadczenie.decyzjaByIdDecyzji"/>
<%-- The new benefit's form, shown again after a refused save, lists the recipients of the decision's family. --%>
<c:if test="${nowe}"><stripes:hidden name="decyzja" value="${dec.idDecyzji}"/></c:if>
<stripes:hidden name="swiadczenie.statusSwiadczenia"/>
<table>
<tr><th>Świadczenie</th><td><c:choose>
<c:when test="${empty s.kod or nowe}"><stripes:select name="swiadczenie.kod"><stripes:option value=""/><stripes:options-enumeration enum="pl.ixranix.pomost.orm.Swiadczenie.Kod" label="zasilekBean.opisDoBox"/></stripes:select></c:when>
<c:otherwise><stripes:hidden name="swiadczenie.kod"/><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kod}"/></c:otherwise></c:choose></td></tr>
<tr><th>Osoba</th><td><c:choose>
<c:when test="${zmiana or zablokowana}"><stripes:hidden name="swiadczenie.osoba"/><c:out value="${s.osoba.imie} ${s.osoba.nazwisko}"/></c:when>
<c:otherwise><stripes:select name="swiadczenie.osoba"><stripes:option value=""/>
<c:if test="${not empty dec.osoba}"><stripes:option value="${dec.osoba.idOsoby}"><c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></stripes:option></c:if>
<c:forEach items="${zOdbiorcami ? actionBean.odbiorcySwiadczen() : null}" var="o"><c:if test="${o.idOsoby != dec.osoba.idOsoby}"><stripes:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></stripes:option></c:if></c:forEach></stripes:select></c:otherwise></c:choose></td></tr>
<c:choose><c:when test="${zablokowana}">
<tr><th>Od - do</th><td><stripes:hidden name="swiadczenie.dataOd" formatPattern="yyyy-MM-dd"/><stripes:hidden name="swiadczenie.dataDo" formatPattern="yyyy-MM-dd"/><fmt:formatDate value="${s.dataOd}" pattern="dd.MM.yyyy"/> - <fmt:formatDate value="${s.dataDo}" pattern="dd.MM.yyyy"/></td></tr>
<tr><th>Kwota własna / dofinansowanie</th><td><stripes:hidden name="swiadczenie.kwota"/><stripes:hidden name="swiadczenie.kwota2"/>${s.kwota} / ${s.kwota2}
(pełna edycja zablokowana, świadczenie ma zrealizowane wypłaty: <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean" event="zdejmijBlokadeEdycjiHaslem"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>zdejmij blokadę hasłem</stripes:link>)</td></tr>
</c:when><c:otherwise>
<tr><th><stripes:label for="dataOd">Data od</stripes:label></th><td><stripes:text name="swiadczenie.dataOd" id="dataOd" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="dataDo">Data do</stripes:label></th><td><stripes:text name="swiadczenie.dataDo" id="dataDo" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="kwota">Kwota własna</stripes:label></th><td><stripes:text name="swiadczenie.kwota" id="kwota"/></td></tr>
<tr><th><stripes:label for="kwota2">Kwota dofinansowania</stripes:label></th><td><stripes:text name="swiadczenie.kwota2" id="kwota2"/></td></tr>
</c:otherwise></c:choose>
<c:choose><c:when test="${zmiana}">
<tr><th>Odbiorca</th><td><stripes:hidden name="swiadczenie.odbiorca"/><stripes:hidden name="swiadczenie.odbiorcaInstytucja"/><c:out value="${s.odbiorca.imie} ${s.odbiorca.nazwisko} ${s.odbiorcaInstytucja.nazwa}"/></td></tr>
<tr><th>Sposób / termin realizacji</th><td><stripes:hidden name="swiadczenie.sposobRealizacji"/><stripes:hidden name="swiadczenie.terminRealizacji"/><c:out value="${s.sposobRealizacji.tekst} / ${s.terminRealizacji.tekst}"/></td></tr>
</c:when><c:otherwise>
<tr><th>Odbiorca</th><td><stripes:select name="swiadczenie.odbiorca"><stripes:option value=""/>
<c:if test="${not zKreatora and not empty dec.osoba}"><stripes:option value="${dec.osoba.idOsoby}"><c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></stripes:option></c:if>
<c:forEach items="${zOdbiorcami ? actionBean.odbiorcySwiadczen() : null}" var="o"><stripes:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th>Odbiorca instytucja</th><td><stripes:select name="swiadczenie.odbiorcaInstytucja"><stripes:option value=""/><stripes:options-collection collection="${actionBean.odbiorcySwiadczenInstytucje()}" value="idPodmiotu" label="nazwa"/></stripes:select></td></tr>
<tr><th>Sposób realizacji</th><td><stripes:select name="swiadczenie.sposobRealizacji"><stripes:option value=""/><stripes:options-collection collection="${actionBean.sposobyRealizacji()}" value="idSlowa" label="tekst"/></stripes:select></td></tr>
<tr><th>Termin realizacji</th><td><stripes:select name="swiadczenie.terminRealizacji"><stripes:option value=""/><stripes:options-collection collection="${actionBean.terminyRealizacji()}" value="idSlowa" label="tekst"/></stripes:select></td></tr>
</c:otherwise></c:choose>
<tr><th>Uwagi</th><td><stripes:text name="swiadczenie.inne" size="60"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<c:if test="${not empty dec.idDecyzji}"><p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p></c:if>
</stripes:layout-component>
</stripes:layout-render>
