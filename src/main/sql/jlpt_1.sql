-- JLPT N1 words (asset "jlpt_1"), read a page at a time by VocabPageFragment and VocabTestFragment.
CREATE TABLE jlpt(_id INTEGER PRIMARY KEY, level INTEGER, kanji TEXT, hiragana TEXT, english TEXT, simplified_chinese TEXT, traditional_chinese TEXT);
INSERT INTO jlpt(level, kanji, hiragana, english, simplified_chinese, traditional_chinese) VALUES
(1, '斡旋', 'あっせん', 'mediation', '斡旋', '斡旋'),
(1, '措置', 'そち', 'measure', '措施', '措施'),
(1, '顕著', 'けんちょ', 'remarkable', '显著', '顯著'),
(1, '懸念', 'けねん', 'concern', '担心', '擔心'),
(1, '逸脱', 'いつだつ', 'deviation', '偏离', '偏離'),
(1, '把握', 'はあく', 'grasp', '掌握', '掌握'),
(1, '是正', 'ぜせい', 'correction', '纠正', '糾正'),
(1, '網羅', 'もうら', 'covering everything', '网罗', '網羅'),
(1, '踏襲', 'とうしゅう', 'following a precedent', '沿袭', '沿襲'),
(1, '緩和', 'かんわ', 'easing', '缓和', '緩和'),
(1, '閲覧', 'えつらん', 'browsing', '阅览', '閱覽'),
(1, '該当', 'がいとう', 'corresponding to', '符合', '符合'),
(1, '貢献', 'こうけん', 'contribution', '贡献', '貢獻'),
(1, '頻繁', 'ひんぱん', 'frequent', '频繁', '頻繁'),
(1, '衰える', 'おとろえる', 'to decline', '衰退', '衰退'),
(1, '携わる', 'たずさわる', 'to be involved in', '参与', '參與');
