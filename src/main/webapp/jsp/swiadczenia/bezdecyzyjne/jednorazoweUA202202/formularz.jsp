<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Jednorazowe świadczenie pieniężne dla obywateli Ukrainy">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${actionBean.decyzja}"/>
<p>Osoba: <c:out value="${actionBean.osoba.imie} ${actionBean.osoba.nazwisko}"/>; wniosek nr <c:out value="${actionBean.wniosek.nrWniosku}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.JednorazowePieniezneUA202202ActionBean">
<stripes:hidden name="zrodlo"/>
<c:choose>
<c:when test="${not empty s.idSwiadczenia}"><stripes:hidden name="swiadczenie" value="${s.idSwiadczenia}"/></c:when>
<c:otherwise><stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/><stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<stripes:hidden name="swiadczenie.kod"/><stripes:hidden name="swiadczenie.wyplata.metodaObliczenHarmonogramu"/>
<stripes:hidden name="swiadczenie.odbiorca"/><stripes:hidden name="swiadczenie.odbiorcaInstytucja"/>
<c:choose><c:when test="${not empty dec.idDecyzji}"><stripes:hidden name="decyzja" value="${dec.idDecyzji}"/></c:when>
<c:otherwise><stripes:hidden name="decyzja.typDecyzji" value="${dec.typDecyzji}"/></c:otherwise></c:choose></c:otherwise>
</c:choose>
<table>
<tr><th>Świadczenie</th><td><c:out value="${s.kod.zasilekBean.opisDoBox}" default="${s.kod}"/></td></tr>
<tr><th>Odbiorca</th><td><c:out value="${s.odbiorca.imie} ${s.odbiorca.nazwisko} ${s.odbiorcaInstytucja.nazwa}"/></td></tr>
<tr><th><stripes:label for="dataOd">Data od</stripes:label></th><td><stripes:text name="swiadczenie.dataOd" id="dataOd" formatPattern="yyyy-MM-dd"/><stripes:errors field="swiadczenie.dataOd"/></td></tr>
<tr><th><stripes:label for="dataDo">Data do</stripes:label></th><td><stripes:text name="swiadczenie.dataDo" id="dataDo" formatPattern="yyyy-MM-dd"/></td></tr>
<tr><th><stripes:label for="kwota">Kwota</stripes:label></th><td><stripes:text name="swiadczenie.kwota" id="kwota"/><stripes:errors field="swiadczenie.kwota"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
