<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Praca socjalna zaplanowana w wywiadzie">
<stripes:layout-component name="tresc">
<p>Wywiad nr <c:out value="${actionBean.wywiad.numer}"/>, osoba <c:out value="${actionBean.osoba.nazwiskoImie}"/>.
Wybierz rodzaj pracy socjalnej, aby ją wprowadzić (zaznaczone są rodzaje zaplanowane w wywiadzie).</p>
<c:if test="${not empty actionBean.wywiad}"><c:set var="wybrane" value="${actionBean.wybraneRodzajePracySocjalnej()}"/></c:if>
<stripes:form beanclass="pl.ixranix.pomost.action.pracaSocjalna.NowaPracaSocjalnaActionBean">
<stripes:hidden name="osoba" value="${actionBean.osoba.idOsoby}"/>
<c:set var="drzewo" value="${actionBean.drzewoRodzajuSwiadczeniaPracySocjalnej()}"/>
<ul>
<c:forEach items="${drzewo.children(drzewo.root())}" var="s1"><li><label><input type="radio" name="pracaSocjalna.kodRodzajuPs" value="${fn:escapeXml(s1.kod)}"/> <c:out value="${s1.kod} ${s1.tekst}"/></label><c:if test="${not empty wybrane and wybrane.contains(s1.kod)}"> (w wywiadzie)</c:if>
<ul><c:forEach items="${drzewo.children(s1)}" var="s2"><li><label><input type="radio" name="pracaSocjalna.kodRodzajuPs" value="${fn:escapeXml(s2.kod)}"/> <c:out value="${s2.kod} ${s2.tekst}"/></label><c:if test="${not empty wybrane and wybrane.contains(s2.kod)}"> (w wywiadzie)</c:if>
<ul><c:forEach items="${drzewo.children(s2)}" var="s3"><li><label><input type="radio" name="pracaSocjalna.kodRodzajuPs" value="${fn:escapeXml(s3.kod)}"/> <c:out value="${s3.kod} ${s3.tekst}"/></label><c:if test="${not empty wybrane and wybrane.contains(s3.kod)}"> (w wywiadzie)</c:if></li></c:forEach></ul></li></c:forEach></ul></li>
</c:forEach>
</ul>
<p><stripes:submit name="nowa" value="Wprowadź pracę socjalną"/>
<stripes:link beanclass="pl.ixranix.pomost.action.wywiady.ListaWywiadowActionBean" event="lista"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/><stripes:param name="rodzajWywiadow" value="W"/>Pomiń i przejdź do listy wywiadów</stripes:link></p>
</stripes:form>
</stripes:layout-component>
</stripes:layout-render>
