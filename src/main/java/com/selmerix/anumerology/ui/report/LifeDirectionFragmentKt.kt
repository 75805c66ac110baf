package com.selmerix.anumerology.ui.report
