<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Bilanse i zestawienia</h2>
<ul>
<li><html:link page="/bilans.do?reqCode=prepareBilans">Bilans świadczeń</html:link></li>
<li><html:link page="/bilansDozywianie.do?reqCode=prepareBilansDozywianie">Bilans dożywiania</html:link></li>
<li><html:link page="/bilansGospodarstw.do?reqCode=charakteryzujGospodarstwa">Charakterystyka gospodarstw domowych</html:link></li>
<li><html:link page="/bilans.do?reqCode=prepareProgramAktywacji">Program aktywizacji</html:link></li>
<li><html:link page="/bilans.do?reqCode=prepareZestawienie">Zestawienie zasiłków celowych</html:link></li>
<li><html:link page="/bilans.do?reqCode=prepareZestawienie2">Zestawienie świadczeniobiorców</html:link></li>
<li><html:link page="/bilansCharakRodzin.do?reqCode=prepareCharakRodziny">Charakterystyka rodzin</html:link></li>
</ul>
