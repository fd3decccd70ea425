<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Decyzja - świadczenia">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<p>Decyzja <c:out value="${dec.urzNr}"/> z dnia <fmt:formatDate value="${dec.dataPodjecia}" pattern="dd.MM.yyyy"/>, klient: <c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.piecza.action.decyzje.dw.NowaDecyzjaRodzina500ActionBean">
<stripes:hidden name="wniosek"/>
<%@ include file="/jsp/decyzja/rodzina500/pola.jspf" %>
<stripes:hidden name="decyzja.urzNr"/><stripes:hidden name="decyzja.dataPodjecia" formatPattern="yyyy-MM-dd"/>
<stripes:hidden name="decyzja.typDecyzji"/><stripes:hidden name="decyzja.rodzaj"/><stripes:hidden name="decyzja.uwagi"/>
<c:set var="rodzina" value="${dec.osoba.rodzina}"/>
<c:set var="odbiorcy" value="${empty rodzina ? null : actionBean.odbiorcySwiadczen(rodzina)}"/>
<table>
<tr><th>Osoba</th><th>Świadczenie</th><th>Od</th><th>Do</th><th>Kwota</th><th>Kwota 2</th><th>Odbiorca</th><th>Odbiorca instytucja</th><th>Sposób realizacji</th><th>Termin realizacji</th></tr>
<c:forEach items="${actionBean.swiadczenia}" var="s" varStatus="i">
<c:set var="sw" value="swiadczenia[${i.index}]"/>
<tr><td><stripes:hidden name="${sw}.osoba"/><c:out value="${s.osoba.imie} ${s.osoba.nazwisko}"/></td>
<td><stripes:hidden name="${sw}.kodSwiadczenia"/><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kodSwiadczenia}"/></td>
<td><stripes:text name="${sw}.dataOd" formatPattern="yyyy-MM-dd" size="10"/></td>
<td><stripes:text name="${sw}.dataDo" formatPattern="yyyy-MM-dd" size="10"/><stripes:errors field="${sw}.dataDo"/></td>
<td><stripes:text name="${sw}.kwota" size="8"/><stripes:errors field="${sw}.kwota"/></td>
<td><stripes:text name="${sw}.kwota2" size="8"/><stripes:errors field="${sw}.kwota2"/></td>
<td><stripes:select name="${sw}.odbiorca"><stripes:option value=""/><c:forEach items="${odbiorcy}" var="o"><stripes:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></stripes:option></c:forEach>
<c:if test="${empty odbiorcy and not empty s.osoba}"><stripes:option value="${s.osoba.idOsoby}"><c:out value="${s.osoba.imie} ${s.osoba.nazwisko}"/></stripes:option></c:if></stripes:select></td>
<td><stripes:select name="${sw}.odbiorcaInstytucja"><stripes:option value=""/><stripes:options-collection collection="${actionBean.odbiorcySwiadczenInstytucje()}" value="idPodmiotu" label="nazwa"/></stripes:select></td>
<td><stripes:select name="${sw}.sposobRealizacji"><stripes:option value=""/><stripes:options-collection collection="${actionBean.sposobyRealizacji()}" value="idSlowa" label="tekst"/></stripes:select></td>
<td><stripes:select name="${sw}.terminRealizacji"><stripes:option value=""/><stripes:options-collection collection="${actionBean.terminyRealizacji()}" value="idSlowa" label="tekst"/></stripes:select></td></tr>
</c:forEach>
</table>
<p><stripes:submit name="zapisz" value="Zapisz decyzję"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
