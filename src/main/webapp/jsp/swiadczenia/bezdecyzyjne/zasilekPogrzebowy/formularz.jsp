<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Sprawienie pogrzebu">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${actionBean.decyzja}"/>
<c:if test="${not empty actionBean.osoba}"><p>Osoba: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/></p></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.ZasilekPogrzebowyActionBean">
<stripes:hidden name="osoba"/><c:set var="wyborKodu" value="tak"/>
<c:set var="rodzinaOdbiorcow" value="${s.osoba.rodzina}"/><%@ include file="/jsp/swiadczenia/bezdecyzyjne/wspolne.jspf" %>
<table>
<tr><th>Rodzaj</th><td><stripes:select name="swiadczenie.kod"><stripes:option value=""/><c:forEach items="${actionBean.rodzaje()}" var="r"><stripes:option value="${r.key}"><c:out value="${r.value}"/></stripes:option></c:forEach></stripes:select></td></tr>
<tr><th><stripes:label for="kwota">Kwota</stripes:label></th><td><stripes:text name="swiadczenie.kwota" id="kwota"/></td></tr>
<tr><th>Kwota dofinansowania</th><td><stripes:text name="swiadczenie.kwota2"/></td></tr>
<c:if test="${empty s.idSwiadczenia}"><tr><th>Szablon wydruku</th><td><stripes:select name="decyzja.szablonWydruku"><stripes:option value=""/><stripes:options-collection collection="${actionBean.szablonyWydruku()}" value="id" label="nazwa"/></stripes:select></td></tr></c:if>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
