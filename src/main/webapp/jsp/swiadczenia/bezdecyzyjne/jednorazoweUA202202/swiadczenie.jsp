<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Jednorazowe świadczenie pieniężne dla obywateli Ukrainy">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/>
<p>Wniosek nr <c:out value="${actionBean.wniosek.nrWniosku}"/> z <fmt:formatDate value="${actionBean.wniosek.data}" pattern="yyyy-MM-dd"/></p>
<%@ include file="/jsp/swiadczenia/dane.jspf" %>
<p><stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.JednorazowePieniezneUA202202ActionBean" event="formularz"><stripes:param name="swiadczenie" value="${s.idSwiadczenia}"/>Edytuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean" event="edytuj"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Wzorzec przyznania</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ukr202202.PrzyznaniaActionBean" event="pokaz"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/>Przyznanie pomocy z wniosku</stripes:link>
<c:if test="${not empty actionBean.osoba}">| <stripes:link beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.ListaSwiadczenBezdecyzyjnychActionBean" event="lista"><stripes:param name="osoba" value="${actionBean.osoba.idOsoby}"/>Świadczenia bez decyzji</stripes:link></c:if></p>
</stripes:layout-component>
</stripes:layout-render>
